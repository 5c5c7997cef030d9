/*
 * Shows the user's points records as a paged list with pull to refresh and load more. init sets up
 * the list and calls autoRefresh, which runs onRefresh to clear the rows and request data;
 * onLoadMore requests more with false. The records observer appends each batch and shows a total
 * from its first record. The loadAll observer stops the refresh and load-more indicators and
 * switches between the list and the no-data view. A refresh event from the view model clears the
 * rows and reloads them.
 */
package com.dalridor.mine.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineActivityMyIntegralBinding
import com.dalridor.mine.view.adapter.IntegralRecordAdapter
import com.dalridor.mine.viewmodel.MyIntegralViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent

class MyIntegralActivity: BaseActivity<MineActivityMyIntegralBinding,MyIntegralViewModel>(), OnRefreshLoadMoreListener {

    companion object{
        const val EVENT_ID = "wonderbox_visit_my_integrail"
        fun start(context: Context){
            context.startActivity(Intent(context,MyIntegralActivity::class.java))
        }
    }

    /**
     * Rows build up across pages and are cleared only in onRefresh and in the vm.refresh observer.
     */
    var adapter: IntegralRecordAdapter = IntegralRecordAdapter()
    override fun setContentView(): Int = R.layout.mine_activity_my_integral

    override fun init() {
        super.init()
        binding.title = Title(
            title = getString(R.string.mine_seeds),
            background = resources.getColor(R.color.transparent),
            titleTextColor = resources.getColor(R.color.white),
            backIcon = resources.getDrawable(R.drawable.base_icon_back_white),
            action = this
        )
        binding.view = this

        binding.rvRecord.layoutManager = LinearLayoutManager(this)
        binding.rvRecord.adapter = adapter
        binding.refresh.setOnRefreshLoadMoreListener(this)
        // Triggers onRefresh, so the first load happens through the same path as a manual pull.
        binding.refresh.autoRefresh()
    }

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun observe() {
        super.observe()
        vm.records.observe(this){
            if (!it.isNullOrEmpty()) {
                // The total comes from the first record of each batch, so every loaded batch
                // overwrites it with its own first entry's tatalPoints.
                binding.tvIntegralNumber.text = it[0].tatalPoints.toString()
            }
            // addData appends, which is why every refresh path clears the adapter before
            // requesting again.
            adapter.addData(it)
            if (adapter.data.size > 0) {
                binding.refresh.visibility = View.VISIBLE
                binding.llNoData.visibility = View.GONE
            } else {
                binding.refresh.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            }
        }

        vm.loadAll.observe(this) {
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            // A true value marks the end of the list; onRefresh calls resetNoMoreData so load more
            // works again later.
            if(it) binding.refresh.finishLoadMoreWithNoMoreData()
            if (adapter.data.size > 0) {
                binding.refresh.visibility = View.VISIBLE
                binding.llNoData.visibility = View.GONE
            } else {
                binding.refresh.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            }
        }
        vm.refresh.observe(this){
            // Does the same clear and reload as onRefresh, started by the view model instead of a
            // pull.
            adapter.data?.clear()
            adapter.notifyDataSetChanged()
            vm.getPointsList()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        adapter.data?.clear()
        adapter.notifyDataSetChanged()
        // Clearing first matters because the returned records are appended rather than replacing
        // the rows.
        vm.getPointsList()
        binding.refresh.resetNoMoreData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Unlike onRefresh, the existing rows are kept and new records are appended after them.
        vm.getPointsList(false)

    }


}
