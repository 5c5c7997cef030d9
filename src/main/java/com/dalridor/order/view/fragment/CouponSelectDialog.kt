/*
 * Shows a full-width dialog anchored to the bottom of the screen that lists the user's coupons for
 * the goods, type and month age passed in its arguments. The list is set up and the coupon request
 * is made in init, and observe fills the adapter whenever the view model's coupon list changes.
 * Tapping a coupon's rule hint expands or collapses its explanation in place, while tapping the
 * coupon row posts it on EventBus and closes the dialog.
 */
package com.dalridor.order.view.fragment

import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.view.BaseDialogFragment
import com.dalridor.base.view.IBaseView
import com.dalridor.bean.constant.CouponStatus
import com.dalridor.bean.entity.CouponBean
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderFragmentCouponSelectBinding
import com.dalridor.order.view.adapter.CouponAdapter
import com.dalridor.order.viewmodel.CouponSelectViewModel
import org.greenrobot.eventbus.EventBus

/**
 * 优惠券
 */
class CouponSelectDialog : BaseDialogFragment<OrderFragmentCouponSelectBinding, CouponSelectViewModel>(), OnItemClickListener,
    OnItemChildClickListener {

    /**
     * Argument keys that callers put in the fragment's arguments bundle; init reads each as a
     * string.
     */
    companion object {
        const val GOODS_IDS_KEY = "goodsIds"
        const val GOODS_TYPE_KEY = "goodsType"
        const val MONTH_AGE_ID_KEY = "monthAgeId"
    }

    /**
     * Holds the rows shown in rvCoupon and is refilled from the view model's coupon list.
     */
    val adapter = CouponAdapter()

    override fun getWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun setContentView() = R.layout.order_fragment_coupon_select

    override fun getGravity() = Gravity.BOTTOM

    override fun init() {
        super.init()
        // A missing bundle or key becomes an empty string, so the request below always gets three
        // non-null values.
        val goodsIds = arguments?.getString(GOODS_IDS_KEY) ?: ""
        val goodsType = arguments?.getString(GOODS_TYPE_KEY) ?: ""
        val monthAgeId = arguments?.getString(MONTH_AGE_ID_KEY) ?: ""
        binding.view = this as IBaseView
        binding.rvCoupon.layoutManager = LinearLayoutManager(activity)
        binding.rvCoupon.adapter = adapter
        // Shows every row in its unused state.
        adapter.couponStatus = CouponStatus.UNUSED.code
        adapter.setOnItemClickListener(this)
        adapter.setOnItemChildClickListener(this)
        // Shown by the adapter whenever the list is empty, including before the first result
        // arrives.
        val dataView = layoutInflater.inflate(R.layout.order_layout_no_data, null)
        dataView.findViewById<TextView>(R.id.tv_hint).setText(R.string.order_no_data)
        adapter.setEmptyView(dataView)
        // Runs last, after the list and its listeners are ready, so results always land in a
        // configured adapter.
        vm.getUserValidCoupon(goodsIds, goodsType, monthAgeId)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id) {
            R.id.iv_close -> dismiss()
        }
    }

    override fun observe() {
        super.observe()
        // Replaces the whole list on each update rather than appending to it.
        vm.couponList.observe(this) {
            adapter.setList(it)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is CouponAdapter) {
            val data = adapter.data[position] as CouponBean
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is CouponAdapter) {
            val data = adapter.data[position] as CouponBean
            when(view.id) {
                R.id.tv_rule_hint -> {
                    // Toggles only this coupon's flag, then redraws just that row, so other rows
                    // keep their expanded state.
                    data.isExplain = !data.isExplain
                    adapter.notifyItemChanged(position)
                }
                R.id.ll_item -> {
                    // Hands the chosen coupon back to the order screen
                    EventBus.getDefault().post(EventMessage(1796, data))
                    dismiss()
                }
            }
        }
    }
}
