/*
 * Lists activities fetched by the view model in a refreshable RecyclerView and opens a WeChat mini
 * program target when an item is tapped. init wires the adapter and click listener, then requests
 * the list, and pull-to-refresh repeats that request. observe feeds results into the adapter or
 * the empty-state layout, and ends the refresh animation when the view model signals it.
 */
package com.dalridor.mine.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.mine.R
import com.dalridor.mine.bean.ActiveBean
import com.dalridor.mine.databinding.MineActivityActiveListBinding
import com.dalridor.mine.view.adapter.ActiveItemAdapter
import com.dalridor.mine.viewmodel.ActiveListViewModel
import com.dalridor.share.jump.WechatProgram

/**
 * 活动中心
 */
class ActiveListActivity :
    BaseActivity<MineActivityActiveListBinding, ActiveListViewModel>(),
    OnItemClickListener {

    companion object {
        const val EVENT_ID = "wonderbox_visit_active_list"

        fun start(context: Context) {
            context.startActivity(Intent(context, ActiveListActivity::class.java))
        }
    }

    /**
     * Created at construction, so it exists before init attaches it and registers the click
     * listener.
     */
    var adapter = ActiveItemAdapter()

    override fun setContentView(): Int = R.layout.mine_activity_active_list

    override fun init() {
        super.init()

        binding.setTitle(Title("活动中心", action = this))
        binding.view = this
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener(this)
        // Initial load; the refresh listener below reuses the same request, and results arrive
        // through vm.list in observe.
        vm.activityGoodsManagerList()
        binding.refresh.setOnRefreshListener { vm.activityGoodsManagerList() }
    }

    override fun observe() {
        super.observe()

        vm.list.observe(this) {
            // Null or empty results show the no-data layout and clear the adapter; otherwise the
            // adapter is given the list.
            if (ObjectUtils.isEmpty(it)) {
                binding.llNoData.visibility = View.VISIBLE
                adapter.setList(null)
            } else {
                binding.llNoData.visibility = View.GONE
                adapter.setList(it)
            }
        }

        // Ends the pull-to-refresh spinner whenever the view model posts, whatever the value.
        vm.finishRefresh.observe(this) {
            binding.refresh.finishRefresh()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast relies on this adapter holding ActiveBean items; taps on items whose target is
        // null do nothing.
        if (adapter is ActiveItemAdapter) {
            val data = adapter.data[position] as ActiveBean
            if (data.target != null) WechatProgram(this).jump(data.target)
        }
    }
}
