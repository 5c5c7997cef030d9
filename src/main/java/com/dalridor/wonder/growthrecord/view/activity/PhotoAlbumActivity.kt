/*
 * Shows the growth photo album as a paged list of month groups inside a pull-to-refresh layout.
 * Refresh and load-more callbacks ask PhotoAlbumViewModel for pages, and the records observer
 * appends each page to the adapter, merging the page's first month into the last shown group when
 * year and month match. The loadAll observer stops the spinners and can mark that no more data
 * exists, and the refresh observer clears the list and reloads. Whether a current baby exists
 * picks the empty-state text and what the update and release buttons do.
 */
package com.dalridor.wonder.growthrecord.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ObjectUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.bean.PhotoAlbumBean
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityPhotoAlbumBinding
import com.dalridor.wonder.growthrecord.view.adapter.PhotoAlbumAdapter
import com.dalridor.wonder.growthrecord.viewmodel.PhotoAlbumViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent

/**
 * 成长相册
 */
class PhotoAlbumActivity : BaseActivity<GrowthrecordActivityPhotoAlbumBinding, PhotoAlbumViewModel>(),
    OnRefreshLoadMoreListener {
    /**
     * Holds every loaded month group; the records observer reads its last entry to decide whether
     * a new page continues that month.
     */
    val adapter = PhotoAlbumAdapter()
    override fun setContentView() = R.layout.growthrecord_activity_photo_album

    override fun init() {
        super.init()
        val title = Title(
            getString(R.string.growthrecord_photo_album),
            background = resources.getColor(R.color.gray_F3F5F6),
            action = this
        )
        binding.title = title
        binding.view = this
        binding.rvRecord.layoutManager = LinearLayoutManager(this)
        binding.rvRecord.adapter = adapter
        binding.refresh.setOnRefreshLoadMoreListener(this)
        // Fires onRefresh, which clears the adapter and requests the first page.
        binding.refresh.autoRefresh()
        if (!ObjectUtils.isEmpty(ServiceFactory.service(ILoginService::class)?.getCurrentBaby())) {
            binding.tvUpdate.text = getString(R.string.growthrecord_to_update)
            binding.tvEmptyHint.text = getString(R.string.growthrecord_add_photo_hint)
        } else {
            binding.tvUpdate.text = getString(R.string.growthrecord_to_add)
            binding.tvEmptyHint.text = getString(R.string.growthrecord_add_baby_hint)
        }
    }


    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_update, R.id.iv_release -> {
                // Checked again at click time: with a baby, ReleaseActivity opens with true;
                // otherwise the mine service is asked to add a baby.
                if (!ObjectUtils.isEmpty(ServiceFactory.service(ILoginService::class)?.getCurrentBaby())) {
                    ReleaseActivity.start(this, true)
                } else {
                    ServiceFactory.service(IMineService::class)?.addBaby()
                }
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.records.observe(this, {
            if (!ObjectUtils.isEmpty(adapter.data)) {
                // Example: the last group is year Y, month M with 3 files, and a page arrives as
                // [Y/M with 2 files, Y/M-1]. The last group grows to 5 files and is redrawn in
                // place, and only Y/M-1 is appended.
                val last: PhotoAlbumBean.MonthFile = adapter.data[adapter.data.size - 1]
                if (!ObjectUtils.isEmpty(it)) {
                    val first = it[0]
                    // Same month as the last loaded group: merge into it instead of adding a new group
                    if (last.year == first.year && last.month == first.month) {
                        last.fileList.addAll(first.fileList)
                        // Skips the merged first element; for a one-element page this is empty, so
                        // no group is added.
                        val subList = it.subList(1, it.size)
                        adapter.notifyItemChanged(adapter.data.size - 1)
                        adapter.addData(subList)
                    } else {
                        adapter.addData(it)
                    }
                } else {
                    adapter.addData(it)
                }
            } else {
                adapter.addData(it)
            }
            // With no groups, the list is hidden and the no-data hint is shown instead.
            if (adapter.data.size > 0) {
                binding.refresh.visibility = View.VISIBLE
                binding.llNoData.visibility = View.GONE
            } else {
                binding.refresh.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            }
        })
        // Runs after a request finishes; true means the last page has been reached.
        vm.loadAll.observe(this, {
            binding.refresh.finishRefresh()
            binding.refresh.finishLoadMore()
            if (it)
                // Blocks further load-more until onRefresh calls resetNoMoreData.
                binding.refresh.finishLoadMoreWithNoMoreData()
            if (adapter.data.size > 0) {
                binding.refresh.visibility = View.VISIBLE
                binding.llNoData.visibility = View.GONE
            } else {
                binding.refresh.visibility = View.GONE
                binding.llNoData.visibility = View.VISIBLE
            }
        })
        vm.refresh.observe(this, {
            adapter.data?.clear()
            adapter.notifyDataSetChanged()
            // Same no-argument request that onRefresh uses; onLoadMore passes false instead.
            vm.getGrowthAlbum()

        })
    }

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PhotoAlbumActivity::class.java))
        }
        /**
         * The same id is used for the visit event and for page start and end tracking.
         */
        const val EVENT_ID = "wonderbox_visit_growth_record_photo"
    }

    override fun onResume() {
        super.onResume()
        // Each resume counts one visit and starts page timing, which onPageEnd in onPause closes.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        adapter.data?.clear()
        adapter.notifyDataSetChanged()
        vm.getGrowthAlbum()
        // Allows load-more again after an earlier page ended the list.
        binding.refresh.resetNoMoreData()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        vm.getGrowthAlbum(false)
    }
}
