/*
 * Shows a paged, pull-to-refresh list of system notices for the messageType given to start, loaded
 * by SystemNoticeListViewModel. init builds the list with its empty-state hint and listeners, sets
 * the view model's type and starts the first fetch. Emissions from the view model's notice,
 * loadAll and refresh streams drive the adapter contents and the spinner state. A tap marks the
 * notice as read, then chooses a destination by jumperType; values not matched, and services that
 * resolve to null, open nothing.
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
import com.dalridor.notice.databinding.NoticeActivitySystemNoticeListBinding
import com.dalridor.notice.view.adapter.SystemNoticeAdapter
import com.dalridor.notice.viewmodel.SystemNoticeListViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILogisticsService
import com.dalridor.service.inf.INoticeService
import com.dalridor.service.inf.IOrderService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent

/**
 * Description: 系统消息
 *
 */
class SystemNoticeListActivity : BaseActivity<NoticeActivitySystemNoticeListBinding, SystemNoticeListViewModel>(), OnItemClickListener,
    OnRefreshLoadMoreListener {

    /**
     * Lazy, so the same adapter is bound in init and filled by the notice observer.
     */
    val adapter by lazy { SystemNoticeAdapter() }

    companion object {
        const val MESSAGE_TYPE = "messageType"
        /**
         * Analytics id used by onEvent and by the page start and end pair, so both timing calls
         * name the same page.
         */
        const val EVENT_ID = "wonderbox_visit_system_notice"

        /**
         * 打开页面
         */
        fun start(context: Context, type: Int) {
            // Callers pass the notice type, which init later reads with a default of 0.
            context.startActivity(Intent(context, SystemNoticeListActivity::class.java)
                .apply { putExtra(MESSAGE_TYPE, type) })
        }
    }

    override fun setContentView(): Int {
        return R.layout.notice_activity_system_notice_list
    }

    override fun init() {
        super.init()
        binding.apply {
            title = Title(getString(R.string.notice_system), background = resources.getColor(R.color.transparent), action = this@SystemNoticeListActivity)
            view = this@SystemNoticeListActivity
            rvNotice.layoutManager = LinearLayoutManager(this@SystemNoticeListActivity)
            rvNotice.adapter = adapter
            val emptyView: View = layoutInflater.inflate(R.layout.base_layout_no_data, null)
            emptyView.findViewById<TextView>(R.id.tv_hint).text = getString(R.string.notice_no_system_hint)
            adapter.setEmptyView(emptyView)
            adapter.setOnItemClickListener(this@SystemNoticeListActivity)
            refresh.setOnRefreshLoadMoreListener(this@SystemNoticeListActivity)
            refresh.autoRefresh()
        }
        // The view model needs its type before getMessageList runs, so this assignment has to come
        // first.
        vm.type = intent.getIntExtra(MESSAGE_TYPE, 0)
        vm.getMessageList()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this@SystemNoticeListActivity,EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }
    override fun observe() {
        super.observe()
        vm.notice.observe(this, {
            // setList replaces the adapter's rows with the emitted list, and the empty view shows
            // if that list is empty.
            adapter.setList(it)
        })
        vm.loadAll.observe(this, {
            binding.run {
                refresh.finishRefresh()
                refresh.finishLoadMore()
                // Both spinners finish on every emission; true additionally disables further
                // loading.
                if (it) refresh.finishLoadMoreWithNoMoreData()
            }
        })
        vm.refresh.observe(this, {
            // A refresh signal from the view model restarts from an empty list, like onRefresh.
            adapter.data?.clear()
            adapter.notifyDataSetChanged()
            vm.getMessageList()
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        adapter.data[position].let {
            // Falls back to an empty NoticeDetail on null or parse failure, so detail is never
            // null below.
            val detail = try {
                JSON.parseObject((it as NoticeInfo).detail,
                    NoticeDetail::class.java) ?: NoticeDetail()
            } catch (e: Exception) {
                NoticeDetail()
            }
            val info = it as NoticeInfo
            // The read state is updated for every tap, whatever jumperType is, with an empty id
            // when none is set.
            vm.updateNoticeState(info.id?:"")
            when (info.jumperType) {
                1 -> {
                    //向用户抛出跳转链接
                    info.jumpUrl?.let { it1 ->
                        DefaultWebActivity.start(this@SystemNoticeListActivity, it1,
                            info.title ?: ""
                        )
                    }
                }
                2 -> { //查看包裹
                    val service = ServiceFactory.service(ILogisticsService::class)
                    // Passes the parsed name, expressCode and id from detail; with an empty detail
                    // these are whatever NoticeDetail's defaults hold.
                    service?.logistics(detail.name, detail.expressCode, detail.id, null)
                }
                3 -> { //查看订单
                    try {
                        val service = ServiceFactory.service(IOrderService::class)
                        // parseLong throws on a null or non-numeric id, for example "A12", and the
                        // catch leaves the tap with no navigation.
                        service?.orderDetail(java.lang.Long.parseLong(detail.id))
                    } catch (e: Exception) {
                    }
                }
                4, 5, 8, 7 -> { //打开消息详情
                    val service = ServiceFactory.service(INoticeService::class)
                    // Sends the full notice as a JSON string rather than only its detail.
                    service?.noticeDetail(JSON.toJSONString(info))
                }
                6 -> { //打开券列表页
                    val service = ServiceFactory.service(IOrderService::class)
                    // The coupon list takes no argument from the tapped notice.
                    service?.coupon()
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        (adapter.data)?.clear()
        adapter.notifyDataSetChanged()
        vm.getMessageList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests the next page with false, unlike the refresh paths that use getMessageList's
        // default.
        vm.getMessageList(false)
    }
}
