/*
 * Lists notice categories and opens the matching list screen when one is tapped. init wires the
 * adapter and asks the view model for the categories with getMessageType, and the notice observer
 * puts the result into the adapter. A tap on an ACTIVE, ORDER or SYSTEM category starts that
 * category's list activity with the type code and then sends a GatherAgent event. Umeng page
 * timing follows onResume and onPause.
 */
package com.dalridor.notice.view.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.bean.entity.NoticeTypeBean
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.notice.R
import com.dalridor.notice.constant.NoticeType
import com.dalridor.notice.databinding.NoticeActivityNoticeListBinding
import com.dalridor.notice.view.adapter.NoticeTypeAdapter
import com.dalridor.notice.viewmodel.NoticeListViewModel
import com.umeng.analytics.MobclickAgent
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.notice.constant.ServicePath

/**
 * 消息列表
 **/
@Route(path = ServicePath.NOTICE)
class NoticeListActivity : BaseActivity<NoticeActivityNoticeListBinding, NoticeListViewModel>(),
    OnItemClickListener{
    /**
     * Created lazily on first use in init.
     */
    val adapter by lazy {
        NoticeTypeAdapter()
    }

    override fun setContentView() = R.layout.notice_activity_notice_list

    override fun init() {
        super.init()
        binding.title = Title(
            getString(R.string.notice_list),
            background = resources.getColor(R.color.transparent),
            action = this
        )

        binding.view = this
        binding.rvNotice.layoutManager = LinearLayoutManager(this)
        binding.rvNotice.adapter = adapter
        adapter.setOnItemClickListener(this)
        // Results arrive later through the vm.notice observer, not as a return value.
        vm.getMessageType()
    }

    override fun onResume() {
        super.onResume()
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
            // Each emission replaces the whole category list.
            adapter.setList(it)
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast holds because the adapter is filled only from vm.notice.
        val data = adapter.data[position] as NoticeTypeBean
        // Only the three known type codes react; any other category tap starts nothing and sends
        // no event.
        when(data.type){
            NoticeType.ACTIVE.code -> {
                // The type code is passed on, and ActiveNoticeListActivity reads it back into its
                // view model's type.
                ActiveNoticeListActivity.start(this,data.type)
                val gatherExtra = GatherExtra()
                gatherExtra.pmodule = "1-1"
                gatherExtra.pageCode = "A11"
                gatherExtra.eventCode = "A11-01"
                // The three branches build the same GatherExtra and differ only in the target
                // activity and the eventCode suffix 01, 02 or 03.
                GatherAgent.onEvent(Event(gatherExtra))
            }
            NoticeType.ORDER.code -> {
                OrderNoticeListActivity.start(this,data.type)
                val gatherExtra = GatherExtra()
                gatherExtra.pmodule = "1-1"
                gatherExtra.pageCode = "A11"
                gatherExtra.eventCode = "A11-02"
                GatherAgent.onEvent(Event(gatherExtra))
            }
            NoticeType.SYSTEM.code -> {
                SystemNoticeListActivity.start(this,data.type)
                val gatherExtra = GatherExtra()
                gatherExtra.pmodule = "1-1"
                gatherExtra.pageCode = "A11"
                gatherExtra.eventCode = "A11-03"
                GatherAgent.onEvent(Event(gatherExtra))
            }
        }


    }

    companion object{
        const val EVENT_ID = "wonderbox_visit_notice"
    }
}
