/*
 * Shows the user's growth records in a pull-to-refresh list with paging, and lets each entry be
 * edited or deleted. A pull-to-refresh or a refresh event from the view model clears the adapter
 * and requests the first batch, and load-more requests the next one. Each batch posted to records
 * is appended, and loadAll ends the refresh and load animations and can mark the end of the data.
 * Tapping an item opens a bottom menu that leads to editing or deletion, while the record button
 * first checks that a baby exists.
 */
package com.dalridor.wonder.growthrecord.view.fragment

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.PopupWindow
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.image.manager.ImgFileManager
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IMineService
import com.dalridor.service.inf.ILoginService
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.bean.GrowthRecordListBean
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordFragmentListBinding
import com.dalridor.wonder.growthrecord.view.activity.GrowthAddRecordActivity
import com.dalridor.wonder.growthrecord.view.adapter.GrowthRecordListAdapter
import com.dalridor.wonder.growthrecord.viewmodel.GrowthRecordListModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class GrowthRecordListFragment :
    BaseFragment<GrowthrecordFragmentListBinding, GrowthRecordListModel>(),
    OnRefreshLoadMoreListener, OnItemClickListener {

    /**
     * Its data list is the only copy of the shown records: it is cleared on refresh and appended
     * to for each batch.
     */
    val adapter = GrowthRecordListAdapter()

    override fun init() {
        super.init()
        // Binds this fragment into the layout so that clicks bound there reach onClick.
        binding.view = this
        binding.rvRecord.layoutManager = LinearLayoutManager(activity)
        binding.rvRecord.adapter = adapter
        adapter.setOnItemClickListener(this)
        binding.refresh.setOnRefreshLoadMoreListener(this)
    }

    override fun setContentView() = R.layout.growthrecord_fragment_list

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // resetNoMoreData re-enables load-more after an earlier end of data, and clearing the list
        // stops old rows from staying in front of the new ones.
        binding.refresh.resetNoMoreData()
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        vm.getGrowthRecordHWList()
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // Starts the refresh animation, which calls onRefresh, so the first load happens only when
        // the page is first shown.
        binding.refresh.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passes false, while the refresh paths call with no argument.
        vm.getGrowthRecordHWList(false)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // The cast assumes every adapter item is a GrowthRecordListBean.
        val record = adapter.data[position]
        showPopupWindow(record as GrowthRecordListBean)
    }

    override fun observe() {
        super.observe()
        // A refresh event from the view model reloads the list from scratch as onRefresh does,
        // then stops the pull animation.
        vm.refresh.observe(this) {
            adapter.data.clear()
            adapter.notifyDataSetChanged()
            vm.getGrowthRecordHWList()
            binding.refresh.finishRefresh()
            binding.refresh.resetNoMoreData()
        }
        vm.records.observe(this) {
            // Appends rather than replaces, so each load-more batch extends the list. If the
            // adapter is still empty after a batch, for example an empty first batch after a
            // refresh, the empty view replaces the list.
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
            // true disables load-more until the next resetNoMoreData.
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
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.tv_record) {
            val service = ServiceFactory.service(ILoginService::class)
            // Recording needs a current baby. Without one, a dialog offers to add a baby and the
            // add screen is not opened.
            if (ObjectUtils.isEmpty(service?.getCurrentBaby())) {
                val dialog = SimpleDialog()
                dialog.dialogCheckListener = (object : SimpleDialog.OnDialogCheckListener {
                    override fun onConfirm(type: Int, arguments: Bundle?) {
                        //去添加宝宝
                        ServiceFactory.service(IMineService::class)?.addBaby()
                    }

                    override fun onCancel() {
                    }
                })
                dialog.content = getString(R.string.growthrecord_add_baby_dialog_hint)
                dialog.confirmText = getString(R.string.growthrecord_add_baby)
                if (!dialog.isAdded) {
                    dialog.show(childFragmentManager)
                }
                return
            }
            // false and null open the add screen for a new record, while gotoEditRecord passes
            // true and the record.
            activity?.let { GrowthAddRecordActivity.start(it, false, null) }
        }
    }


    /**
     * 编辑记录
     */
    private fun gotoEditRecord(record: GrowthRecordListBean) {

        activity?.let { GrowthAddRecordActivity.start(it, true, record) }

    }

    /**
     * 显示弹窗
     */
    private fun showPopupWindow(record: GrowthRecordListBean) {
        val view = layoutInflater.inflate(R.layout.growthrecord_popupwindow_list, null)
        // The popup spans the full width and is created focusable.
        val menuWindow = PopupWindow(view, RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT, true)
        val parent = LayoutInflater.from(activity).inflate(R.layout.growthrecord_activity_record, null)
        ImgFileManager.getInstance().addBackground(menuWindow, requireActivity())
        // The popup is pinned to the bottom edge with no offset.
        menuWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0)
        // Each menu action closes the popup after it starts its action.
        view.findViewById<TextView>(R.id.tvPopEdit).setOnClickListener {
            gotoEditRecord(record)
            menuWindow.dismiss()
        }
        view.findViewById<TextView>(R.id.tvDel).setOnClickListener {
            deleteItem(record)
            menuWindow.dismiss()
        }
    }

    /**
     * 删除记录
     */
    private fun deleteItem(record: GrowthRecordListBean) {
        val dialog = SimpleDialog()
        dialog.dialogCheckListener = (object : SimpleDialog.OnDialogCheckListener {
            override fun onConfirm(type: Int, arguments: Bundle?) {
                // Deletes by record id. The adapter is not changed here, so the list only changes
                // through the view model's LiveData.
                vm.deleteGrowthHW(record.id)
            }

            override fun onCancel() {
            }
        })
        dialog.content = "确定删除记录？"
        dialog.confirmText = getString(com.dalridor.base.R.string.base_confirm)
        if (!dialog.isAdded) {
            dialog.show(parentFragmentManager)
        }
    }
}
