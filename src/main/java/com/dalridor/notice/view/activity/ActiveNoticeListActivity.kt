/*
 * Shows a paged list of notices of one message type, with pull-to-refresh and load-more, and opens
 * a tapped notice according to its jump type. start puts the type into the intent, and init reads
 * it into vm.type before asking the view model for messages. The view model's notice, loadAll and
 * refresh live data then drive the adapter contents and the refresh layout's indicators. A tap
 * first marks the notice through updateNoticeState, then hands off to a web page or to a service
 * found through ServiceFactory.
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
import com.dalridor.notice.databinding.NoticeActivityActiveNoticeListBinding
import com.dalridor.notice.view.adapter.ActiveNoticeAdapter
import com.dalridor.notice.viewmodel.ActiveNoticeListViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILogisticsService
import com.dalridor.service.inf.INoticeService
import com.dalridor.service.inf.IOrderService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent

class ActiveNoticeListActivity : BaseActivity<NoticeActivityActiveNoticeListBinding, ActiveNoticeListViewModel>(),
    OnRefreshLoadMoreListener, OnItemClickListener {
    /**
     * Created on first access in init and shared by the observers and the click handler.
     */
    val adapter by lazy {
        ActiveNoticeAdapter()
    }

    override fun setContentView() = R.layout.notice_activity_active_notice_list

    override fun init() {
        super.init()
        binding.title = Title(
            getString(R.string.notice_active),
            background = resources.getColor(R.color.transparent),
            action = this
        )
        binding.view = this
        binding.rvNotice.layoutManager = LinearLayoutManager(this)
        binding.rvNotice.adapter = adapter
        // Inflated without a parent, so the adapter shows it in place of rows whenever its data is
        // empty.
        val emptyView = layoutInflater.inflate(R.layout.base_layout_no_data, null)
        emptyView.findViewById<TextView>(R.id.tv_hint).text = getString(R.string.notice_no_active_hint)
        adapter.setEmptyView(emptyView)
        adapter.setOnItemClickListener(this)
        binding.refresh.setOnRefreshLoadMoreListener(this)
        // autoRefresh starts the refresh animation and, through the listener set just above, leads
        // to onRefresh.
        binding.refresh.autoRefresh()
        // Falls back to 0 when the extra is missing, and must be set before getMessageList so the
        // request carries the type.
        vm.type = intent.getIntExtra(MESSAGE_TYPE, 0)
        vm.getMessageList()
    }

    override fun onResume() {
        super.onResume()
        // onResume and onPause pair onPageStart and onPageEnd under EVENT_ID so Umeng can time the
        // visit, and each resume also counts as one event.
        MobclickAgent.onEvent(this,EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun observe() {
        super.observe()
        vm.notice.observe(this, {
            // setList replaces the adapter's rows with each emitted list instead of appending, so
            // earlier pages stay visible only if the emitted list still holds them.
            adapter.setList(it)
        })
        vm.loadAll.observe(this, {
            // Both finish calls run, so whichever indicator is active stops, and a true value also
            // shuts off further load-more.
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it){
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
        })
        vm.refresh.observe(this, {
            // A refresh signal from the view model clears the adapter and refetches, the same
            // steps as onRefresh.
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            vm.getMessageList()
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The adapter is cleared before the fetch so that stale rows are not shown while the new
        // list loads.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        vm.getMessageList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passing false is the only difference from a refresh; the adapter keeps its rows.
        vm.getMessageList(false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because this adapter is filled only through setList with the view model's
        // notice list.
        val data = adapter.data[position] as NoticeInfo
        // The nested detail string is parsed separately; if parsing fails, an empty NoticeDetail
        // is used so the branches below still have an object to read.
        val detail = try {
            JSON.parseObject(
                data.detail,
                NoticeDetail::class.java
            )
        }catch (e:Exception){
            NoticeDetail()
        }
        // Runs on every tap, before navigation, and a null id is sent as an empty string.
        vm.updateNoticeState(data.id?:"")
        // The cases are 1 web page when jumpUrl is set, 2 logistics, 3 order detail, 4, 5, 7 and 8
        // notice detail, and 6 coupons; any other value only marks the notice, and a null service
        // makes ?. skip the call.
        when(data.jumperType){
            1 -> {
                val jumpUrl = data.jumpUrl
                if (jumpUrl!=null){
                    DefaultWebActivity.start(this, jumpUrl, data.title?:"")
                }
            }
            2 -> {
                ServiceFactory.service(ILogisticsService::class)?.logistics(detail.name,detail.expressCode,detail.id,null)
            }
            3 -> {
                try {
                    // If detail.id cannot be turned into a Long, the exception is caught and the
                    // tap opens nothing.
                    ServiceFactory.service(IOrderService::class)?.orderDetail(detail.id.toLong())
                }catch (e: Exception){ }
            }
            4,5,7,8 -> {
                // The whole NoticeInfo is passed on as a JSON string rather than only its parsed
                // detail.
                ServiceFactory.service(INoticeService::class)?.noticeDetail(JSON.toJSONString(data))
            }
            6 -> {
                ServiceFactory.service(IOrderService::class)?.coupon()
            }
        }

    }

    companion object {
        const val MESSAGE_TYPE = "messageType"
        const val EVENT_ID = "wonderbox_visit_activity_notice"
        fun start(context: Context, type:Int) {
            val intent = Intent(context,ActiveNoticeListActivity::class.java)
            intent.putExtra(MESSAGE_TYPE,type)
            context.startActivity(intent)
        }
    }
}
