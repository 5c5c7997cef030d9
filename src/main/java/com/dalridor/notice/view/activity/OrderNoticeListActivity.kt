/*
 * Shows a paged, pull-to-refresh list of order notices, fetched by OrderNoticeListViewModel for
 * the messageType passed through start. init wires the adapter, empty view and refresh listeners,
 * then stores the type on the view model before the first fetch. observe pushes each emitted list
 * into the adapter and closes the refresh and load-more spinners when loadAll fires. A tap marks
 * the notice as read through the view model, then uses its jumperType to open a web page, a
 * parcel, an order, a notice detail or the coupon list through service interfaces looked up at
 * runtime.
 */
package com.dalridor.notice.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.view.DefaultWebActivity
import com.dalridor.bean.entity.NoticeDetail
import com.dalridor.bean.entity.NoticeInfo
import com.dalridor.notice.R
import com.dalridor.notice.databinding.NoticeActivityOrderNoticeListBinding
import com.dalridor.notice.view.adapter.OrderNoticeAdapter
import com.dalridor.notice.viewmodel.OrderNoticeListViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILogisticsService
import com.dalridor.service.inf.INoticeService
import com.dalridor.service.inf.IOrderService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent

/**
 * Description: 订单消息列表页
 *
 */
class OrderNoticeListActivity : BaseActivity<NoticeActivityOrderNoticeListBinding, OrderNoticeListViewModel>(), OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * Created on first use, so init and the observers in observe all share this one adapter
     * instance.
     */
    val adapter by lazy { OrderNoticeAdapter() }

    companion object {
        /**
         * Intent extra key that start writes and init reads back; both must use this same
         * constant.
         */
        const val MESSAGE_TYPE = "messageType"
        const val EVENT_ID = "wonderbox_visit_order_notice"

        /**
         * 打开页面
         */
        fun start(context: Context, type: Int) {
            // The type is stored as an Int extra, and init falls back to 0 when it is absent.
            context.startActivity(Intent(context, OrderNoticeListActivity::class.java)
                .apply { putExtra(MESSAGE_TYPE, type) })
        }
    }

    override fun setContentView(): Int {
        return R.layout.notice_activity_order_notice_list
    }

    override fun init() {
        super.init()
        binding.apply {
            title = Title(getString(R.string.notice_order), background = resources.getColor(R.color.transparent), action = this@OrderNoticeListActivity)
            view = this@OrderNoticeListActivity
            rvNotice.layoutManager = LinearLayoutManager(this@OrderNoticeListActivity)
            rvNotice.adapter = adapter
            val emptyView: View = layoutInflater.inflate(R.layout.base_layout_no_data, null)
            emptyView.findViewById<TextView>(R.id.tv_hint).text = getString(R.string.notice_no_order_hint)
            adapter.setEmptyView(emptyView)
            adapter.setOnItemClickListener(this@OrderNoticeListActivity)
            refresh.setOnRefreshLoadMoreListener(this@OrderNoticeListActivity)
            refresh.autoRefresh()
        }
        // The type is set before getMessageList so that the first request already carries it.
        vm.type = intent.getIntExtra(MESSAGE_TYPE, 0)
        vm.getMessageList()
    }

    override fun onResume() {
        super.onResume()
        // onEvent counts every resume, so returning from a detail screen counts again; onPageStart
        // here pairs with onPageEnd in onPause.
        MobclickAgent.onEvent(this@OrderNoticeListActivity,EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }
    override fun observe() {
        super.observe()
        vm.notice.observe(this, {
            adapter.setList(it)
        })
        vm.loadAll.observe(this, {
            binding.run {
                refresh.finishRefresh()
                refresh.finishLoadMore()
                // When true, finishLoadMoreWithNoMoreData stops further load-more callbacks; when
                // false the spinners just close and paging stays on.
                if (it) refresh.finishLoadMoreWithNoMoreData()
            }
        })
        vm.refresh.observe(this, {
            // Clears the rows before asking again, so the reloaded list does not appear after the
            // stale entries.
            adapter.data?.clear()
            adapter.notifyDataSetChanged()
            vm.getMessageList()
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        (adapter.data)?.clear()
        adapter.notifyDataSetChanged()
        vm.getMessageList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The only call here that passes false to getMessageList; refresh paths use its default
        // argument.
        vm.getMessageList(false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.data[position].let {
            // A null, empty or malformed detail string yields an empty NoticeDetail, so the
            // branches below can always read its fields.
            val detail = try {
                JSON.parseObject((it as NoticeInfo).detail,
                    NoticeDetail::class.java) ?: NoticeDetail()
            } catch (e: Exception) {
                NoticeDetail()
            }
            val info = it as NoticeInfo
            // A missing id is sent as an empty string, and the read state is updated before any
            // navigation.
            vm.updateNoticeState(info.id?:"")
            when (info.jumperType) {
                1 -> {
                    //向用户抛出跳转链接
                    info.jumpUrl?.let { it1 ->
                        DefaultWebActivity.start(this@OrderNoticeListActivity, it1,
                            info.title ?: ""
                        )
                    }
                }
                2 -> { //查看包裹
                    val service = ServiceFactory.service(ILogisticsService::class)
                    service?.logistics(detail.name, detail.expressCode, detail.id, null)
                }
                3 -> { //查看订单
                    try {
                        val service = ServiceFactory.service(IOrderService::class)
                        // detail.id must be a decimal number, for example "123" becomes 123L; a
                        // null or non-numeric id is swallowed and nothing opens.
                        service?.orderDetail(java.lang.Long.parseLong(detail.id))
                    } catch (e: Exception) {
                    }
                }
                4, 5, 8, 7 -> { //打开消息详情
                    val service = ServiceFactory.service(INoticeService::class)
                    // The whole notice is serialized back to JSON, so the detail screen gets every
                    // field, not only the parsed detail.
                    service?.noticeDetail(JSON.toJSONString(info))
                }
                6 -> { //打开券列表页
                    val service = ServiceFactory.service(IOrderService::class)
                    service?.coupon()
                }
            }
        }
    }
}
