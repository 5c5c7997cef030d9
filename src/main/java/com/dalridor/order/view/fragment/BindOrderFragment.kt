/*
 * Lets the user find a platform order by its code, shows the first order found, choose one baby
 * from a horizontal list and bind that baby to the order. A search from the keyboard or from
 * tv_search calls vm.getPlatformOrder, and the refreshOrder observer then fills the order card and
 * sets vm.currOrder. Taps on the list keep exactly one baby's select flag set, and sl_confirm
 * sends that baby's id with vm.currOrder's orderId to vm.bindBabyOrder. When vm.teacherUrl later
 * emits a non-empty value, a dialog offers a jump to the WeChat program for vm.currOrderId.
 */
package com.dalridor.order.view.fragment

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.bean.entity.UserInfo
import com.dalridor.order.R
import com.dalridor.order.constant.OrderSource
import com.dalridor.order.databinding.OrderFragmentBindOrderBinding
import com.dalridor.order.view.adapter.BindBabyAdapter
import com.dalridor.order.viewmodel.BindOrderViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IMainService
import com.dalridor.service.inf.IMineService
import com.dalridor.share.jump.WechatProgram

class BindOrderFragment :
    BaseFragment<OrderFragmentBindOrderBinding, BindOrderViewModel>() ,OnItemClickListener{
    /**
     * Built on first use, which happens in init when it is attached to rvBaby.
     */
    val adapter: BindBabyAdapter by lazy {
        BindBabyAdapter()
    }

    override fun setContentView(): Int = R.layout.order_fragment_bind_order

    override fun init() {
        super.init()
        binding.view = this
        binding.rvBaby.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
        binding.rvBaby.adapter = adapter
        adapter.setOnItemClickListener(this)
        // Starts with the view model's current babies, and refreshBabyList replaces the list again
        // later.
        adapter.setList(vm.getBabyList())
        // The keyboard search key does the same as tapping tv_search. It returns true even for
        // empty text, so the action is consumed but the keyboard only hides when a search is
        // really sent.
        binding.etSearch.setOnEditorActionListener { view, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    val orderCode = binding.etSearch.text.toString()

                    if (!StringUtils.isEmpty(orderCode)){
                        vm.getPlatformOrder(orderCode)
                        KeyboardUtils.hideSoftInput(view)
                    }
                    return@setOnEditorActionListener true
                }
            }
            return@setOnEditorActionListener false
        }
    }

    override fun observe() {
        super.observe()
        vm.refreshBabyList.observe(this){
            // Ignores the emitted value and reads the list from the view model again.
            adapter.setList(vm.getBabyList())
        }

        vm.refreshOrder.observe(this){
            // The order, baby and confirm sections are shown or hidden together. Only the first
            // order is displayed, so with three results the second and third are never shown.
            if (!ObjectUtils.isEmpty(vm.orderList) && vm.orderList.size > 0){
                binding.slOrder.visibility = View.VISIBLE
                binding.slBaby.visibility = View.VISIBLE
                binding.slConfirm.visibility = View.VISIBLE
                // sl_confirm reads this later, so confirming before any search sends orderId 0.
                vm.currOrder = vm.orderList[0]
                binding.apply {
                    val bean = vm.orderList[0]
                    // A null image becomes an empty string, so load always gets a value, and the
                    // default drawable covers both placeholder and error.
                    val image = bean.goodsImg ?: ""
                    ivCover.load(image) {
                        placeholder(R.drawable.base_image_default)
                        error(R.drawable.base_image_default)
                    }
                    tvName.text = bean.goodsName
                    tvOrderNo.text = getString(R.string.order_number)+bean.erpOrderNo
                    // The source label is looked up in OrderSource.maps() by the order's orderFrom
                    // key.
                    tvSource.text = getString(R.string.order_source1)+OrderSource.maps()[bean.orderFrom]
                }

            }else{
                binding.slOrder.visibility = View.GONE
                binding.slBaby.visibility = View.GONE
                binding.slConfirm.visibility = View.GONE
            }
        }
        vm.teacherUrl.observe(this) {
            // The URL value only gates the dialog. Confirm jumps with vm.currOrderId, not with
            // this URL.
            if (!StringUtils.isEmpty(it)) {

                val dialog = SimpleDialog()
                dialog.dialogCheckListener = (object : SimpleDialog.OnDialogCheckListener {
                    override fun onConfirm(type: Int, data: Bundle?) {
                        WechatProgram(activity!!).jumpWithOrder(vm.currOrderId.toString())
                    }

                    override fun onCancel() {
                        // Opens the course page only when no order was loaded. If the main service
                        // is not registered, the safe call skips it.
                        if (ObjectUtils.isEmpty(vm.orderList)) {
                            ServiceFactory.service(IMainService::class)?.myCourse()
                        }
                    }
                })
                dialog.content = "哇！就差最后一步，即刻添加班主任，开启您的哇！盒子吧！"
                dialog.confirmText = getString(com.dalridor.base.R.string.base_confirm)
                dialog.cancelText
                if (!dialog.isAdded) {
                    dialog.show(childFragmentManager)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val data = adapter.data
        // An entry flagged isAdd works as an add tile and opens add-baby instead of being
        // selected.
        if ((data[position] as UserInfo.BabyInfo).isAdd){
            ServiceFactory.service(IMineService::class)?.addBaby()
        }else{
            val items = adapter.data

            // Single selection: every flag is rewritten, so tapping position 2 of four gives
            // false, false, true, false.
            items.forEachIndexed { index, it ->
                (it as UserInfo.BabyInfo).select = index == position
            }

            // Two rows can change, the old and the new pick, so the whole list is refreshed.
            adapter.notifyDataSetChanged()
        }

    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.sl_confirm -> {
                // This is the first baby whose select flag is true. If none is set, a toast is
                // shown instead of binding.
                val currBaby = adapter.data?.find { it.select }

                if (ObjectUtils.isEmpty(currBaby)){
                    ToastUtils.showShort(R.string.order_select_bind_baby_hint)
                }else {
                    // A missing baby id or order id is sent as 0.
                    vm.bindBabyOrder(currBaby?.id?:0,vm.currOrder?.orderId?:0)
                }
            }
            R.id.tv_search -> {
                val orderCode = binding.etSearch.text.toString()
                if (!StringUtils.isEmpty(orderCode)){
                    vm.getPlatformOrder(orderCode)
                    KeyboardUtils.hideSoftInput(v)
                }
            }
        }
    }
}
