/*
 * Shows a paged list of growth records above a horizontal strip of babies, with
 * GrowthRecordViewModel supplying the data. init wires both lists and the pull-to-refresh layout,
 * then starts a refresh. onRefresh clears the records and asks the view model to load again, and
 * onLoadMore asks it for more with false. observe appends each delivered batch, switches between
 * the list and the empty view, and stops the spinners when loadAll fires. A delete goes through a
 * shared confirmation dialog whose arguments carry the record id back to onConfirm.
 */
package com.dalridor.mine.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.view.DefaultWebActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineActivityGrowthRecordBinding
import com.dalridor.mine.view.adapter.GrowthRecordAdapter
import com.dalridor.mine.view.adapter.MineBabyAdapter
import com.dalridor.mine.viewmodel.GrowthRecordViewModel
import com.dalridor.net.constant.Constant
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IMineService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent

/**
 * description: 成长记录
 */
class GrowthRecordActivity : BaseActivity<MineActivityGrowthRecordBinding, GrowthRecordViewModel>(), OnItemClickListener,
    OnRefreshLoadMoreListener, OnItemChildClickListener,
    SimpleDialog.OnDialogCheckListener {
    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, GrowthRecordActivity::class.java))
        }

        const val EVENT_ID = "wonderbox_visit_mine_growth_record"
    }

    /**
     * Batches are appended here in observe, so both reload paths must clear it first.
     */
    var recordAdapter = GrowthRecordAdapter() // 成长记录 adapter
    val adapter by lazy { MineBabyAdapter() }

    /**
     * Built once on first use and reused for every delete. Its listener is this activity, so
     * onConfirm and onCancel receive the result.
     */
    val dialog by lazy {
        SimpleDialog().apply {
            content = this@GrowthRecordActivity.getString(R.string.mine_del_growth_record_hint)
            dialogCheckListener = this@GrowthRecordActivity
        }
    }

    override fun setContentView(): Int = R.layout.mine_activity_growth_record

    override fun init() {
        super.init()
        binding.title = Title(title = getString(R.string.mine_growth_record), background = resources.getColor(R.color.transparent),
            titleTextColor = resources.getColor(R.color.white), backIcon = resources.getDrawable(R.drawable.base_icon_back_white), action = this)
        binding.view = this
        binding.rvRecord.layoutManager = LinearLayoutManager(this)
        binding.rvRecord.adapter = recordAdapter
        // Item clicks from both adapters arrive at the same onItemClick, which tells them apart by
        // adapter type.
        recordAdapter.setOnItemClickListener(this)
        recordAdapter.setOnItemChildClickListener(this)
        binding.rvBaby.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.rvBaby.adapter = adapter
        adapter.setOnItemClickListener(this)
        adapter.setList(vm.getBabyList())
        binding.refresh.setOnRefreshLoadMoreListener(this)
        // autoRefresh runs onRefresh, which loads the first records.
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

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Clicks from the record adapter are ignored here. Record taps are handled in
        // onItemChildClick through ll_item instead.
        if (adapter is MineBabyAdapter) {
            val baby = adapter.data[position]
            // An entry flagged isAdd opens the add flow through the service, and nothing happens
            // if no service is found. Any other entry switches baby, and a null id is passed as
            // -1.
            if (baby.isAdd) {
                // 添加宝宝
                ServiceFactory.service(IMineService::class)?.addBaby()
            } else {
                // 切换宝宝
                vm.changeBaby(baby.id ?: -1)
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_add -> AddGrowthRecordActivity.start(this)
        }
    }

    override fun observe() {
        super.observe()
        vm.records.observe(this, {
            // addData appends rather than replaces, so a batch delivered without a prior clear
            // would be added after the rows already shown.
            recordAdapter.addData(it)
            if (recordAdapter.data.size > 0) {
                binding.refresh.visibility = View.VISIBLE
                binding.llNoData.visibility = View.GONE
            } else {
                binding.refresh.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            }
        })
        // Ends both the refresh and load-more indicators. A true value means nothing further can
        // load, so load-more stays off until onRefresh calls resetNoMoreData.
        vm.loadAll.observe(this, {
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            }
            if (recordAdapter.data.size > 0) {
                binding.refresh.visibility = View.VISIBLE
                binding.llNoData.visibility = View.GONE
            } else {
                binding.refresh.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            }
        })
        // This does the same reset as onRefresh but leaves the no-more-data state untouched.
        vm.refresh.observe(this, {
            // 重新加载
            recordAdapter.data?.clear()
            recordAdapter.notifyDataSetChanged()
            vm.getGrowthRecordList()
        })
        // Rebuilds the baby strip from the view model whenever user info changes.
        vm.refreshUserInfo.observe(this, {
            adapter.setList(vm.getBabyList())
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        recordAdapter.data?.clear()
        recordAdapter.notifyDataSetChanged()
        vm.getGrowthRecordList()
        // Re-enables load-more after an earlier loadAll of true.
        binding.refresh.resetNoMoreData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        vm.getGrowthRecordList(false)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is GrowthRecordAdapter) {
            val growth = adapter.data[position]
            when (view.id) {
                R.id.iv_del -> {
                    // The dialog instance is shared, so the row's id travels in its arguments
                    // under the key that onConfirm reads back.
                    val bundle = Bundle().apply {
                        putLong("recordId", growth.id)
                    }
                    dialog.arguments = bundle
                    dialog.show(supportFragmentManager)
                }

                // The detail URL is the constant with the record id appended. For id 42 it is
                // GROWTH_RECORD_DETAILS followed by "42".
                R.id.ll_item -> {
                    // 成长记录详情
                    DefaultWebActivity.start(this, Constant.GROWTH_RECORD_DETAILS + growth.id,
                        getString(R.string.mine_growth_record))
                }
            }
        }
    }

    override fun onConfirm(type: Int, arguments: Bundle?) {
        // 去删除
        arguments?.let {
            // getLong returns 0 when the key is absent.
            val recordId = it.getLong("recordId")
            vm.deleteGrowthRecord(recordId)

        }
    }

    /**
     * Cancelling leaves the record list unchanged.
     */
    override fun onCancel() {
    }
}
