/*
 * Shows an activation-code search screen where the user finds an order, picks a baby and binds the
 * two through the view model. A search starts from the keyboard's search action or the tv_search
 * click, and both call vm.queryOrderByActivationCode. The result comes back through
 * vm.refreshOrder, whose observer stores the first order in vm.currOrder and shows or hides the
 * order, baby and confirm sections. The baby row is reloaded from vm.getBabyList() whenever
 * refreshBabyList fires. The selection lives in each BabyInfo.select flag, and confirm sends the
 * first selected baby to vm.bindBabyOrder.
 */
package com.dalridor.order.view.fragment

import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.bean.entity.UserInfo
import com.dalridor.order.R
import com.dalridor.order.constant.OrderSource
import com.dalridor.order.databinding.OrderFragmentRedeemCenterBinding
import com.dalridor.order.view.adapter.BindBabyAdapter
import com.dalridor.order.viewmodel.BindOrderViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IMineService

/**
 * 兑换中心
 */
class RedeemCenterFragment : BaseFragment<OrderFragmentRedeemCenterBinding, BindOrderViewModel>(),
    OnItemClickListener {

    /**
     * Built on first use in init; onItemClick and the confirm branch read the same instance's data
     * for the selection state.
     */
    val adapter by lazy { BindBabyAdapter() }

    override fun setContentView(): Int = R.layout.order_fragment_redeem_center

    override fun init() {
        super.init()

        // Passes this fragment into the data-binding layout as its view variable.
        binding.view = this@RedeemCenterFragment
        binding.rvBaby.layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
        binding.rvBaby.adapter = adapter
        adapter.setOnItemClickListener(this)
        // Fills the row once at start; the refreshBabyList observer reloads it later.
        adapter.setList(vm.getBabyList())
        vm.exchange = true

        // Handles the keyboard's search key the same way the tv_search branch of onClick does.
        binding.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                val input: String = binding.etSearch.text.toString()
                if (!StringUtils.isEmpty(input)) {
                    //查询绑定订单
                    vm.queryOrderByActivationCode(input)
                    //关闭键盘
                    KeyboardUtils.hideSoftInput(v)
                }
                // The search action is consumed even when the input is empty, and the keyboard is
                // only hidden once a query has actually been sent.
                return@setOnEditorActionListener true
            }

            // Any other editor action goes back to default handling.
            return@setOnEditorActionListener false
        }
    }

    override fun observe() {
        super.observe()
        vm.refreshBabyList.observe(this) {
            // Reads the list again from the view model and ignores the emitted value.
            adapter.setList(vm.getBabyList())
        }

        vm.refreshOrder.observe(this) {
            // The isEmpty check covers null and empty lists. With zero orders, the else branch
            // hides all three sections, so confirm cannot be tapped without a current order.
            if (!ObjectUtils.isEmpty(vm.orderList) && vm.orderList.size > 0) {
                binding.slOrder.visibility = View.VISIBLE
                binding.slBaby.visibility = View.VISIBLE
                binding.slConfirm.visibility = View.VISIBLE

                //第一条配置当前选择订单数据
                vm.currOrder = vm.orderList[0]
                val bean = vm.orderList[0]
                // The same default drawable serves as both the placeholder and the error image.
                binding.ivCover.load(bean.goodsImg ?: "") {
                    placeholder(R.drawable.base_image_default)
                    error(R.drawable.base_image_default)
                }
                binding.tvName.text = bean.goodsName
                binding.tvOrderNo.text = getString(R.string.order_number) + bean.erpOrderNo
                // Looks up the display label for orderFrom in the OrderSource.maps() table.
                binding.tvSource.text =
                    getString(R.string.order_source1) + OrderSource.maps()[bean.orderFrom]

            } else {
                binding.slOrder.visibility = View.GONE
                binding.slBaby.visibility = View.GONE
                binding.slConfirm.visibility = View.GONE
            }
        }
    }

    /**
     * An "add" entry starts the add-baby flow; any other entry becomes the single selection.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        //选中宝贝
        val data: MutableList<UserInfo.BabyInfo> =
            adapter.data as MutableList<UserInfo.BabyInfo>
        // The service call is null-safe, so nothing happens if no IMineService is available.
        if (data[position].isAdd) {
            //添加宝贝
            ServiceFactory.service(IMineService::class)?.addBaby()
        } else {
            //选中宝贝展示
            data.forEachIndexed { i, babyInfo ->
                babyInfo.select = i == position
            }
            // Two rows can change at once. For example, tapping index 2 while index 0 is selected
            // clears 0 and sets 2, so the whole list is redrawn.
            adapter.notifyDataSetChanged()
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_search -> {
                val input: String = binding.etSearch.text.toString()
                if (!StringUtils.isEmpty(input)) {
                    //查询绑定订单
                    vm.queryOrderByActivationCode(input)
                    //关闭键盘
                    KeyboardUtils.hideSoftInput(view)
                }
            }
            // Uses the first item with select set; with none selected, a hint toast is shown and
            // nothing is sent.
            R.id.sl_confirm -> {
                //确认绑定宝贝
                val baby: UserInfo.BabyInfo? =
                    adapter.data.firstOrNull { babyInfo ->
                        babyInfo.select
                    }
                if (ObjectUtils.isEmpty(baby)) {
                    ToastUtils.showShort(R.string.order_select_bind_baby_hint)
                    return
                }
                if (baby != null) {
                    // A null baby id or a missing current order is sent as 0L.
                    vm.bindBabyOrder(
                        baby.id ?: 0L,
                        vm.currOrder?.orderId ?: 0L
                    )
                }
            }
        }
    }
}
