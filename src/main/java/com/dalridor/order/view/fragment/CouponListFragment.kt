/*
 * Shows one tab of the user's coupons, unused, used or expired, chosen by the index passed in the
 * arguments. The index sets the coupon status on the view model and on the adapter, then the list
 * loads at once and again on each pull-to-refresh. Every couponList emission replaces the
 * adapter's data, and loadAll ends the refresh animation. Tapping a child view of a coupon toggles
 * whether that coupon's explanation is shown.
 */
package com.dalridor.order.view.fragment

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.bean.constant.CouponStatus
import com.dalridor.bean.entity.CouponBean
import com.dalridor.order.R
import com.dalridor.order.databinding.OrderFragmentCouponListBinding
import com.dalridor.order.view.adapter.CouponAdapter
import com.dalridor.order.viewmodel.CouponListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CouponListFragment : BaseFragment<OrderFragmentCouponListBinding, CouponListViewModel>(),
    OnRefreshLoadMoreListener, OnItemChildClickListener {


    /**
     * Tab position: 0 is unused, 1 is used and 2 is expired.
     */
    var index: Int = 0
    val adapter: CouponAdapter = CouponAdapter()

    override fun setContentView(): Int = R.layout.order_fragment_coupon_list

    override fun init() {
        super.init()
        // The arguments bundle must exist, or this throws. If it exists without INDEX_KEY, getInt
        // gives 0, which is the unused tab.
        index = arguments?.getInt(INDEX_KEY)!!
        // Any other index leaves couponStatus at the view model's default.
        when (index) {
            0 -> vm.couponStatus = CouponStatus.UNUSED.code
            1 -> vm.couponStatus = CouponStatus.USED.code
            2 -> vm.couponStatus = CouponStatus.EXPPIRES.code
        }
        binding.view = this
        binding.rvCoupon.layoutManager = LinearLayoutManager(activity)
        binding.rvCoupon.adapter = adapter
        binding.refresh.setOnRefreshLoadMoreListener(this)
        // Copied after the when block so the adapter uses the same status as the query.
        adapter.couponStatus = vm.couponStatus
        adapter.setNewData(ArrayList())
        adapter.setOnItemChildClickListener(this)

        val emptyView = layoutInflater.inflate(R.layout.order_layout_no_data, null)
        val tvHint = emptyView.findViewById<TextView>(R.id.tv_hint)
        tvHint.setText(R.string.order_no_coupon)

        // BaseQuickAdapter shows this view, with the no-coupon hint, while the data list is empty.
        adapter.setEmptyView(emptyView)
        vm.getCouponList()
    }

    override fun observe() {
        super.observe()
        vm.couponList.observe(this) {
            // The whole list is replaced, so each load shows only what the view model last
            // emitted.
            adapter.setList(it)
        }
        vm.loadAll.observe(this)
        {
            // The refresh indicator stops only when loadAll emits.
            binding.refresh.finishRefresh()
        }
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is CouponAdapter) {
            val item = adapter.data[position] as CouponBean
            // Flips the explanation state, for example false to true on the first tap and back on
            // the second, and redraws only that row.
            item.isExplain = !item.isExplain
            adapter.notifyItemChanged(position)
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Pull-to-refresh reloads the list for the same coupon status.
        vm.getCouponList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    companion object {
        const val INDEX_KEY = "index"
    }
}
