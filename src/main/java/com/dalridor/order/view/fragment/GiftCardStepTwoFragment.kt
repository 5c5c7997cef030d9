/*
 * Second step of a gift card exchange: it lists the user's addresses, lets one be picked as the
 * delivery address, then asks the view model to exchange the card. init sets up the list, adds a
 * footer row that starts the add-address flow, and requests the addresses. observe fills the list,
 * and when addTeacher emits it opens the success screen. The picked address is held in vm.address,
 * which the next-step click checks before exchanging.
 */
package com.dalridor.order.view.fragment

import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderFragmentGiftCardStepTwoBinding
import com.dalridor.order.databinding.OrderLayoutAddAddressFooterBinding
import com.dalridor.order.view.activity.GiftCardSuccessActivity
import com.dalridor.order.view.adapter.AddressAdapter
import com.dalridor.order.viewmodel.GiftCardStepTwoViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILogisticsService

class GiftCardStepTwoFragment : BaseFragment<OrderFragmentGiftCardStepTwoBinding, GiftCardStepTwoViewModel>(), OnItemChildClickListener {

    var adapter = AddressAdapter()

    override fun setContentView(): Int = R.layout.order_fragment_gift_card_step_two

    override fun init() {
        super.init()
        binding.view = this
        with(binding.rvAddress) {
            layoutManager = LinearLayoutManager(activity)
            adapter = this@GiftCardStepTwoFragment.adapter
        }
        adapter.setOnItemChildClickListener(this)
        // The footer binding gets this fragment as its view, so a tap on ll_footer is handled by
        // onClick below.
        var headerBinding = DataBindingUtil.inflate<OrderLayoutAddAddressFooterBinding>(layoutInflater, R.layout.order_layout_add_address_footer, null, false)
        headerBinding.view = this
        adapter.addFooterView(headerBinding.root)
        // The list arrives later through vm.addList, which observe feeds into the adapter.
        vm.addressList()
    }

    override fun observe() {
        super.observe()
        vm.addList.observe(this) {
            adapter.setList(it)
        }
        vm.addTeacher.observe(this) {
            // The success screen opens only while the fragment has an activity, and that activity
            // is then finished.
            activity?.let { it1 -> GiftCardSuccessActivity.start(it1) }
            activity?.finish()
        }

    }

    /**
     * 点击事件处理
     */
    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only the select icon reacts. The tapped address becomes vm.address and every row's
        // isSelect is reset, so one row stays marked. For example, tapping position 2 of 4 rows
        // marks row 2 and clears rows 0, 1 and 3.
        if (adapter is AddressAdapter && view.id == R.id.iv_select) {
            var item = adapter.data as List<AddressInfo>
            vm.address =  item[position]
            item.forEachIndexed { index, address ->
                if (index == position) {
                    address.isSelect = true
                }else {
                    address.isSelect = false
                }
                adapter.notifyDataSetChanged()
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.sl_next_step -> {
                // Until an address is picked, a hint toast is shown and no exchange is requested.
                if (ObjectUtils.isEmpty(vm.address)) {
                    ToastUtils.showShort(R.string.order_address_input_hint)
                    return
                }
               vm.exchangeGiftCard()
            }
            // Because of the as? cast, the tap does nothing if the factory returns nothing that
            // implements ILogisticsService.
            R.id.ll_footer -> {
                (ServiceFactory.service(ILogisticsService::class) as? ILogisticsService)?.addAddress()
            }
        }
    }
}
