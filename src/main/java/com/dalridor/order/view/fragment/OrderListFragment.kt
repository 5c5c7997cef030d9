/*
 * Shows one tab of orders in a pull-to-refresh list, picking a status filter from the "index"
 * argument and asking the view model to load pages. The refresh layout's callbacks call
 * vm.getOrderList, and observers on loadAll, orderList and delPosition feed the results back into
 * the adapter and the refresh indicators. Taps on an item's children open a cancel dialog or a
 * delete confirmation, call other services, or build a mini program share. For a delete, the row
 * position travels in the dialog's arguments so that onConfirm can hand it to vm.del.
 */
package com.dalridor.order.view.fragment

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.image.manager.getImageBitmapByUrl
import com.dalridor.net.constant.Constant
import com.dalridor.order.R
import com.dalridor.order.bean.OrderBean
import com.dalridor.order.constant.OrderStatus
import com.dalridor.order.databinding.OrderFragmentOrderListBinding
import com.dalridor.order.view.adapter.OrderAdapter
import com.dalridor.order.viewmodel.OrderListViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILogisticsService
import com.dalridor.service.inf.IMineService
import com.dalridor.service.inf.IOrderService
import com.dalridor.share.Share
import com.dalridor.share.jump.WechatProgram
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class OrderListFragment : BaseFragment<OrderFragmentOrderListBinding, OrderListViewModel>(),
    OnRefreshLoadMoreListener, OnItemChildClickListener, SimpleDialog.OnDialogCheckListener {

    /**
     * Tab position read in init. Values 0 to 4 each map to a status filter, and any other value
     * leaves vm.orderStatus untouched.
     */
    var index = 0
    val adapter = OrderAdapter()

    /**
     * Created once per fragment and reused. Each cancel tap replaces its arguments with the tapped
     * order's id before showing it.
     */
    val cancelDialog: CancelOrderReasonDialog by lazy {
        CancelOrderReasonDialog()
    }

    /**
     * Reused confirmation dialog whose listener is this fragment, so a confirm arrives in
     * onConfirm.
     */
    val delDialog: SimpleDialog by lazy {
        SimpleDialog().apply {
            content = getString(R.string.order_del_hint)
            dialogCheckListener = this@OrderListFragment
        }
    }

    companion object {
        const val INDEX_KEY = "index"
        /**
         * Image URL that is downloaded and used as the cover of the group-buying share card.
         */
        const val MINI_PROGRAM_COVER =
            "https://cdn.example/wonder/box/miniprogram/allShareBg.jpg"
    }

    override fun setContentView(): Int {
        return R.layout.order_fragment_order_list
    }

    override fun init() {
        super.init()
        // arguments!! throws a NullPointerException if the fragment was created without arguments.
        index = arguments!!.getInt(INDEX_KEY, 0)
        binding.setView(this)

        // Index 0 clears the filter. For example, index 2 sets PAID's code.
        when (index) {
            0 -> vm.orderStatus = null
            1 -> vm.orderStatus = OrderStatus.PPAID.code
            2 -> vm.orderStatus = OrderStatus.PAID.code
            3 -> vm.orderStatus = OrderStatus.CANCELLED.code
            4 -> vm.orderStatus = OrderStatus.REFUND.code
        }

        binding.rvOrder.layoutManager = LinearLayoutManager(activity)
        binding.rvOrder.adapter = adapter
        binding.refresh.setOnRefreshLoadMoreListener(this)
        // Gives the adapter an empty list before the first page arrives.
        adapter.setNewData(ArrayList())
        adapter.setOnItemChildClickListener(this)
        binding.refresh.autoRefresh()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.ll_add_address -> {

            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        vm.getOrderList()
    }

    /**
     * The refresh path calls getOrderList with no argument, while load-more passes false.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        vm.getOrderList(false)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // position indexes the adapter's current data, which is cast to OrderBean.
        val orderBean = adapter.data[position] as OrderBean
        when (view.id) {
            R.id.tv_cancel -> {
                val bundle = Bundle()
                bundle.putLong("orderId", orderBean.id)
                cancelDialog.arguments = bundle
                cancelDialog.show(childFragmentManager)
            }
            R.id.iv_del -> {
                // The id to delete is kept on the view model, while the position goes into the
                // dialog arguments and comes back through onConfirm.
                vm.delOrderId = orderBean.id
                val bundle = Bundle()
                bundle.putInt("position", position)
                delDialog.arguments = bundle
                // The isAdded check stops the same dialog instance from being shown twice, for
                // example on a quick double tap.
                if (!delDialog.isAdded) {
                    delDialog.show(childFragmentManager)
                }
            }
            R.id.tv_detail, R.id.cl_item -> {
                ServiceFactory.service(IOrderService::class)?.orderDetail(orderBean.id)
            }
            R.id.ll_add_address -> {
                // The order id is stored before the address list opens, and addressInfo's id is
                // passed, or 0L when there is none.
                vm.orderId = orderBean.id.toString()
                ServiceFactory.service(ILogisticsService::class)?.addressList(true, vm.addressInfo?.id ?: 0L)
            }
            R.id.ll_bind_baby -> {
                ServiceFactory.service(IMineService::class)?.bindBaby(orderBean.id)
            }
            R.id.ll_add_teacher ->{
                WechatProgram(activity!!).jump(orderBean.goodsType, orderBean.id.toString())
            }
            R.id.ll_invite_grouping ->{
                // Load the share cover off the main thread, then share the group-buying mini program page
                lifecycleScope.launch {
                    // The emitted bitmap is null once the activity is gone. The catch only logs
                    // and emits nothing, so collect never runs after a failure.
                    flow {
                        emit(activity?.let {
                            getImageBitmapByUrl(it, MINI_PROGRAM_COVER)
                        })
                    }
                        .flowOn(Dispatchers.IO)
                        .catch { Log.e("OrderListFragment", "Could not load share cover image", it) }
                        .collect { bitmap ->
                            if (bitmap != null && activity != null) {
                                // For example, teamId 5 and activityId 9 give
                                // "...?shareTeamId=5&groupBuyingActivityId=9". channelId is
                                // appended only when it is not empty.
                                var pathUrl =
                                    "/pages/groupBuying/index/index?shareTeamId=" + orderBean.teamId + "&groupBuyingActivityId=" + orderBean.activityId
                                if (!StringUtils.isEmpty(orderBean.channelId)) {
                                    pathUrl = pathUrl + "&channelId=" + orderBean.channelId
                                }

                                // The share title embeds goodsCategoryName.
                                val title =
                                    "我发起了" + orderBean.goodsCategoryName + "超级团购，快来和我一起拼团吧！"

                                Share.miniProgram(
                                    activity!!,
                                    bitmap,
                                    title,
                                    null,
                                    pathUrl,
                                    Constant.DOWNLOAD
                                )
                            }
                        }
                }
            }
        }
    }

    override fun onConfirm(type: Int, arguments: Bundle?) {
        // Missing arguments give -1, and the delPosition observer skips that value.
        vm.del(arguments?.getInt("position") ?: -1)
    }

    override fun onCancel() {
    }

    override fun observe() {
        super.observe()
        vm.loadAll.observe(this, {
            // Both finish calls run after every load, ending whichever indicator is active. A true
            // value also marks that there is no more data.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
        })

        vm.orderList.observe(this, { list ->
            if (vm.refresh.value == true) {
                adapter.data.clear()
                adapter.notifyDataSetChanged()
            }
            adapter.addData(list)
            // Checked after appending, so the empty view shows only when there are no rows at all.
            if (ObjectUtils.isEmpty(adapter.data)) {
                binding.llNoOrder.visibility = View.VISIBLE
            } else {
                binding.llNoOrder.visibility = View.GONE
            }
        })

        vm.delPosition.observe(this, {
            // The -1 fallback from onConfirm removes nothing.
            if (it == null || it != -1) {
                adapter.removeAt(it)
            }
        })
    }

}
