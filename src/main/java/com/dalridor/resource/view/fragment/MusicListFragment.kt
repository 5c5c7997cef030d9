/*
 * Shows one category's music in a paged, pull-to-refresh list and hands the whole list to the
 * resource service to play when an item is tapped. init reads the index and category from the
 * arguments, wires the adapter and refresh layout, and asks for the first page. observe then
 * appends each delivered page, closes the refresh and load-more states from loadAll, and sets an
 * empty view when isEmpty fires. Refresh clears the adapter before fetching again, while load-more
 * calls getMusicList(false), so pages build up in adapter.data.
 */
package com.dalridor.resource.view.fragment

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.bean.entity.AudioInfoBean
import com.dalridor.resource.R
import com.dalridor.resource.databinding.ResourceFragmentMusicListBinding
import com.dalridor.resource.view.adapter.MusicListAdapter
import com.dalridor.resource.viewmodel.MusicListViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IResourceService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MusicListFragment : BaseFragment<ResourceFragmentMusicListBinding, MusicListViewModel>(), OnItemClickListener, OnRefreshLoadMoreListener {

    var index: Int = 0

    var adapter = MusicListAdapter()

    override fun setContentView() = R.layout.resource_fragment_music_list
    override fun init() {
        super.init()
        // Needs arguments to be set, or the !! throws; a missing key gives 0.
        index = arguments?.getInt(INDEX_KEY, 0)!!
        // A missing key leaves the category as an empty string, but null arguments throw here.
        vm.category = arguments?.getString("category", "")!!
        binding.view = this
        binding.rvList.layoutManager = LinearLayoutManager(activity)
        binding.rvList.adapter = adapter
        binding.refresh.setOnRefreshLoadMoreListener(this)
        adapter.setOnItemClickListener(this)
        vm.getMusicList()
    }

    override fun observe() {
        super.observe()
        vm.list.observe(this, Observer {
            // addData appends, so old rows are dropped only when onRefresh clears the data first.
            adapter.addData(it)
        })
        vm.loadAll.observe(this, Observer {
            binding.refresh.finishRefresh()
            // True means the last page has arrived; load-more then stays off until onRefresh calls
            // resetNoMoreData.
            if (it == true)
                binding.refresh.finishLoadMoreWithNoMoreData()
            else
                binding.refresh.finishLoadMore()
        })
        vm.isEmpty.observe(this, Observer {
            val view = layoutInflater.inflate(R.layout.resource_layout_no_data, null)
            adapter.setEmptyView(view)
        })
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is MusicListAdapter) {
            // Every row is turned into an AudioInfoBean and serialized, not just the tapped one;
            // position tells play which entry to start from. If the service lookup is not an
            // IResourceService, the safe cast gives null and nothing plays.
            var list = JSON.toJSONString(adapter.data.map {
                AudioInfoBean().apply {
                    audioUrl = "${it.playUrl}"
                    id = "${it.id}"
                    name = "${it.title}"
                    isShowCollect = true
                    isShowCollect = false
                    isPlaying = true
                    picCover = "${it.cover}"
                    // A null duration falls back to 0.
                    duration = it.duration?.toLong() ?: 0
                    lessonResourceId = "${it.lessonResourceId}"
                }
            })
            (ServiceFactory.service(IResourceService::class) as? IResourceService)?.play(true, position, list)

        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Re-enables load-more in case an earlier page had been the last.
        binding.refresh.resetNoMoreData()
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        vm.getMusicList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        vm.getMusicList(false)
    }

    override fun onVisible() {
        super.onVisible()
    }

    /**
     * Marks as playing only the row whose id equals trackId, and only when isStop is false; with
     * isStop true every row is cleared. Redraws the whole list.
     */
    fun test(trackId: String, isStop: Boolean) {
        adapter.data.forEach {
            it.playing = it.id == trackId && !isStop
        }
        adapter.notifyDataSetChanged()

    }


    companion object {
        const val INDEX_KEY = "index"
    }
}
