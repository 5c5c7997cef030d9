/*
 * Shows a paged list of invite records with pull-to-refresh and load-more, plus a header and an
 * invite count. The autoRefresh call in init triggers onRefresh, which clears the adapter and
 * requests the list again. Load-more requests further items, which arrive through records and are
 * appended. loadAll stops both spinners and, when true, blocks further load-more until the next
 * refresh. The view model can also force a clear-and-reload through its refresh LiveData.
 */
package com.dalridor.mine.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineActivityInvitationRecordBinding
import com.dalridor.mine.view.adapter.InviteRecordAdapter
import com.dalridor.mine.viewmodel.InvitationRecordViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class InvitationRecordActivity :
    BaseActivity<MineActivityInvitationRecordBinding, InvitationRecordViewModel>(),
    OnRefreshLoadMoreListener {

    /**
     * Items pile up across pages; only onRefresh and the refresh observer clear them.
     */
    var adapter = InviteRecordAdapter()
    override fun setContentView() = R.layout.mine_activity_invitation_record

    override fun init() {
        super.init()
        binding.title = Title(
            getString(R.string.mine_invite_record),
            titleTextColor = resources.getColor(R.color.white),
            background = resources.getColor(R.color.transparent),
            backIcon = resources.getDrawable(R.drawable.base_icon_back_white),
            action = this
        )
        binding.view = this
        binding.rvRecord.layoutManager = LinearLayoutManager(this)
        binding.rvRecord.adapter = adapter
        adapter.addHeaderView(layoutInflater.inflate(R.layout.mine_layout_invite_record_header,null))
        binding.refresh.setOnRefreshLoadMoreListener(this)
        // The first list request is made by the onRefresh this triggers, not by init directly.
        binding.refresh.autoRefresh()
        vm.getInviteCount()
    }

    override fun observe() {
        super.observe()
        vm.records.observe(this) {
            // Each emission is appended, so the empty check covers all items loaded so far; an
            // empty first result shows the no-data layout.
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
            if (it) {
                // This disables load-more until resetNoMoreData runs in onRefresh.
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
        }
        // This matches onRefresh except that it does not reset the no-more-data state.
        vm.refresh.observe(this){
            adapter.data?.clear()
            adapter.notifyDataSetChanged()
            vm.getInviteRecordList()
        }
        vm.count.observe(this){
            binding.tvInviteNumber.text = it.toString()
        }
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, InvitationRecordActivity::class.java))
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        adapter.data?.clear()
        adapter.notifyDataSetChanged()
        vm.getInviteRecordList()
        // Without this reset, a list that was fully loaded once could never load more after a
        // refresh.
        binding.refresh.resetNoMoreData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // This passes false, unlike onRefresh's call, which uses the default; new items come back
        // through records.
        vm.getInviteRecordList(false)
    }
}
