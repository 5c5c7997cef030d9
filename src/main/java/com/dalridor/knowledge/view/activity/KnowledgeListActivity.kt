/*
 * Shows a list of knowledge records for one category pair, grows it through load-more and opens a
 * record's detail page when it is tapped. The start helper packs title, firstId and secondId into
 * the Intent, and init reads them back, hands the two ids to the view model and starts an
 * automatic refresh. On refresh the adapter is cleared and the view model is asked for data, while
 * load-more asks it for the next batch. Two observers append incoming records and end the refresh
 * or load-more state, and after each update the list or the empty view is shown depending on the
 * adapter's item count.
 */
package com.dalridor.knowledge.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.knowledge.R
import com.dalridor.knowledge.databinding.KnowledgeActivityKnowledgeListBinding
import com.dalridor.knowledge.view.adapter.KnowledgeListAdapter
import com.dalridor.knowledge.viewmodel.KnowledgeListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent

/**
 * The activity is its own refresh, load-more and item-click listener, so init wires both callbacks
 * to this instance.
 */
class KnowledgeListActivity :
    BaseActivity<KnowledgeActivityKnowledgeListBinding, KnowledgeListViewModel>(),
    OnRefreshLoadMoreListener,
    OnItemClickListener {

    companion object {

        /**
         * 事件ID
         */
        const val EVENT_ID = "wonderbox_visit_knowledge_list"

        /**
         * The extra keys here must match those read in init, where a missing extra becomes an
         * empty string.
         */
        fun start(context: Context, title: String, firstId: String, secondId: String) {
            val intent = Intent(context, KnowledgeListActivity::class.java)
            intent.putExtra("firstId", firstId)
            intent.putExtra("secondId", secondId)
            intent.putExtra("title", title)
            context.startActivity(intent)
        }
    }


    override fun setContentView(): Int = R.layout.knowledge_activity_knowledge_list

    /**
     * One adapter serves the whole lifetime of the activity, and onRefresh clears it in place
     * instead of replacing it.
     */
    val adapter = KnowledgeListAdapter()

    override fun init() {
        super.init()
        binding.title = Title(
            title = intent.getStringExtra("title") ?: "",
            action = this
        )
        binding.view = this
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener(this)
        binding.refresh.setOnRefreshLoadMoreListener(this)
        // Both ids are set before autoRefresh, so the request started from onRefresh already uses
        // them.
        vm.firstId = intent.getStringExtra("firstId") ?: ""
        vm.secondId = intent.getStringExtra("secondId") ?: ""
        binding.refresh.autoRefresh()

    }

    /**
     * 页面可见时手动调用
     */
    override fun onResume() {
        super.onResume()
        // Each return to the foreground counts one visit and starts page timing, which onPause
        // ends.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    /**
     * 页面不可见时手动调用
     */
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is KnowledgeListAdapter) {
            val selectData = adapter.getItem(position)
            // The detail page receives the record's text and title, and the click event reports
            // the record id as sourceId.
            KnowledgeHtmlActivity.start(this, selectData.text, selectData.title)
            GatherAgent.onEvent(
                Event(
                    GatherExtra().apply {
                        pmodule = "1-5"
                        pageCode = "A5"
                        eventCode = "A5-02"
                        sourceId = selectData.id
                    }
                )
            )
        }
    }

    override fun observe() {
        super.observe()
        vm.records.observe(this, Observer {
            // Records are appended and never replaced, so onRefresh must clear the adapter before
            // a new first batch arrives.
            adapter.addData(it)
            if (adapter.data.size > 0) {
                binding.refresh.visibility = View.VISIBLE
                binding.llNoData.visibility = View.GONE
            } else {
                binding.refresh.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            }
        })
        // The refresh and load-more spinners always stop here, and a true value switches the
        // footer to no-more-data until onRefresh calls resetNoMoreData.
        vm.loadAll.observe(this, Observer {
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
            if (adapter.data.size > 0) {
                binding.refresh.visibility = View.VISIBLE
                binding.llNoData.visibility = View.GONE
            } else {
                binding.refresh.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing first keeps an old page from stacking under the new one: 10 old rows plus 10
        // new rows would otherwise show 20.
        adapter.data?.clear()
        adapter.notifyDataSetChanged()
        // A fresh load uses the default argument, while onLoadMore passes false.
        vm.getGrowthRecordList()
        binding.refresh.resetNoMoreData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        vm.getGrowthRecordList(false)
    }

}
