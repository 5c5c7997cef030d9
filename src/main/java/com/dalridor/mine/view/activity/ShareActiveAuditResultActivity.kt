/*
 * Shows the audit results for one activity in a RecyclerView inside a pull-to-refresh layout. init
 * injects activityId from the route, hands it to the view model and starts an automatic refresh.
 * onRefresh clears the adapter and calls getAuditResultList(), and onLoadMore calls it with false.
 * The view model's records LiveData appends each delivered list and switches between the list and
 * the no-data view. loadAll ends the refresh or load-more animation, and a refresh signal clears
 * the list and reloads it.
 */
package com.dalridor.mine.view.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.mine.R
import com.dalridor.mine.bean.AuditResultBean
import com.dalridor.mine.constant.ServicePath
import com.dalridor.mine.databinding.MineActivityAuditResultBinding
import com.dalridor.mine.view.adapter.AuditResultAdapter
import com.dalridor.mine.viewmodel.AuditResultViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

@Route(path = ServicePath.AUDIT_RESULT)
class ShareActiveAuditResultActivity : BaseActivity<MineActivityAuditResultBinding, AuditResultViewModel>(), OnRefreshLoadMoreListener
    {

    // @JvmField makes this a plain field that the ARouter injector writes directly; it stays empty
    // until injection runs.
    @JvmField
    var activityId: String = ""

    val adapter = AuditResultAdapter()

    override fun setContentView(): Int {
        return R.layout.mine_activity_audit_result
    }

    override fun init() {
        super.init()
        // Must run before vm.activityId is assigned below, or the view model receives the empty
        // default instead of the routed ID.
        ARouter.getInstance().inject(this)
        binding.title = Title(getString(R.string.mine_audit_result), action = this)
        binding.view = this
        vm.activityId = activityId
        binding.rvRecord.layoutManager = LinearLayoutManager(this)
        binding.rvRecord.adapter = adapter
        adapter.setEmptyView(R.layout.base_layout_no_data)
        binding.refresh.setOnRefreshLoadMoreListener(this)
        // autoRefresh fires onRefresh through the listener registered above, so the first load
        // happens here.
        binding.refresh.autoRefresh()
    }

    override fun observe() {
        super.observe()
        vm.records.observe(this, object : Observer<List<AuditResultBean>>{
            override fun onChanged(list: List<AuditResultBean>) {
                // addData appends, so results build up across loads; the list is cleared only in
                // onRefresh and in the refresh observer.
                adapter.addData(list)
                // Visibility depends on the adapter's total size, not on this list, so an empty
                // later result keeps an already filled list visible.
                if (adapter.data.size > 0){
                    binding.refresh.visibility = View.VISIBLE
                    binding.llNoData.visibility = View.GONE
                }else{
                    binding.refresh.visibility = View.GONE
                    binding.llNoData.visibility = View.VISIBLE
                }
            }
        })
        vm.loadAll.observe(this, object : Observer<Boolean>{
            override fun onChanged(t: Boolean) {
                binding.refresh.finishRefresh()
                binding.refresh.finishLoadMore()
                // True means nothing more to load; load-more then stays disabled until
                // resetNoMoreData runs in onRefresh.
                if(t!!){
                    binding.refresh.finishLoadMoreWithNoMoreData()
                }
            }
        })
        vm.refresh.observe(this, object : Observer<Boolean>{
            override fun onChanged(t: Boolean) {
                // Clears and reloads like onRefresh, but leaves the no-more-data state as it is.
                adapter.data?.clear()
                adapter.notifyDataSetChanged()
                vm.getAuditResultList()
            }
        })
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        adapter.data?.clear()
        adapter.notifyDataSetChanged()
        vm.getAuditResultList()
        // Re-enables load-more after a previous true loadAll disabled it.
        binding.refresh.resetNoMoreData();
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passes false, while onRefresh relies on the parameter's default value.
        vm.getAuditResultList(false)
    }
}
