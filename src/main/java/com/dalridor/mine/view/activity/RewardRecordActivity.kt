/*
 * Shows the user's reward records in a pull-to-refresh list and falls back to an empty view when
 * there are none. init wires the adapter and the refresh listener, then starts a refresh, so every
 * load follows one path: onRefresh clears the rows and asks the view model for rewards. observe
 * puts the records into the adapter and stops the spinner. The separate finishRefresh stream stops
 * the spinner when no record list is posted. Tapping an item child opens its jump link through
 * WechatProgram, and the title's right action opens the order screen.
 */
package com.dalridor.mine.view.activity

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.mine.R
import com.dalridor.mine.bean.RewardRecordSectionBean
import com.dalridor.mine.constant.ServicePath
import com.dalridor.mine.databinding.MineActivityRewardRecordBinding
import com.dalridor.mine.view.adapter.RewardRecordAdapter
import com.dalridor.mine.viewmodel.RewardRecordViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IOrderService
import com.dalridor.share.jump.WechatProgram
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

@Route(path = ServicePath.REWARD_RECORD_ACTIVE)
class RewardRecordActivity : BaseActivity<MineActivityRewardRecordBinding, RewardRecordViewModel>(),
    OnRefreshListener, OnItemChildClickListener {

    var adapter = RewardRecordAdapter()

    override fun setContentView(): Int {
        return R.layout.mine_activity_reward_record
    }

    override fun init() {
        super.init()
        binding.title = Title(getString(R.string.mine_share_reward_record_title),
            getString(R.string.mine_order), rightTextColor = resources.getColor(R.color.green_67E4D6), titleTextColor = resources.getColor(R.color.white), action = this)

        binding.view = this

        binding.rvRecord.layoutManager = LinearLayoutManager(this)
        binding.rvRecord.adapter = adapter
        adapter.setOnItemChildClickListener(this)
        binding.refresh.setOnRefreshListener(this)
        // autoRefresh calls onRefresh, so the first load uses the same code as a manual pull.
        binding.refresh.autoRefresh()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_right -> {
                // If no IOrderService is registered, the ?. call skips it and the tap does
                // nothing.
                ServiceFactory.service(IOrderService::class)?.order()
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.records.observe(this) {
            // The spinner stops before the list is checked, so it also ends when the result is
            // empty.
            binding.refresh.finishRefresh()
            adapter.setList(it)

            // The count is read from adapter.data after setList. An empty list hides the whole
            // refresh layout and shows llNoData instead.
            if (adapter.data.size > 0) {
                binding.refresh.visibility = View.VISIBLE
                binding.llNoData.visibility = View.GONE
            } else {
                binding.refresh.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            }
        }
        vm.finishRefresh.observe(this) {
            binding.refresh.finishRefresh()
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Old rows are cleared before the request, so stale records never show next to the spinner
        // while loading.
        adapter.data?.clear()
        adapter.notifyDataSetChanged()
        vm.getUserReward()
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is RewardRecordAdapter) {
            val item: RewardRecordSectionBean = adapter.getItem(position)
            // Only isAble == 1 opens the link. A null data also falls to the ended-activity
            // toast.
            if (item.data?.isAble == 1){
                // An active item with an empty or null jumpUrl does nothing: no jump and no toast.
                if (!StringUtils.isEmpty(item.data?.jumpUrl)) {
                    WechatProgram(this).jump(item.data?.jumpUrl ?: "")
                }
            }else{
                ToastUtils.showShort("活动已结束")
            }

        }
    }
}
