/*
 * A paged list of listen resources for one category, shown as a tab. The type, index and id
 * arguments pick the item layout, the layout manager and the category id set on the view model.
 * The view model sends pages through list, which are appended to the adapter, and signals through
 * loadAll to end refresh or load-more. Tapping an item opens either the album detail screen or
 * another list screen, depending on the item's type and contentType.
 */
package com.dalridor.resource.view.fragment

import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.resource.R
import com.dalridor.resource.bean.AlbumInfoBean
import com.dalridor.resource.constant.ModelType
import com.dalridor.resource.constant.SourceType
import com.dalridor.resource.databinding.ResourceFragmentListenOrdersListBinding
import com.dalridor.resource.view.activity.AlbumDetailActivity
import com.dalridor.resource.view.activity.ListenAlbumsListActivity
import com.dalridor.resource.view.adapter.ListenOrderAdapter
import com.dalridor.resource.viewmodel.ListenAlbumsListViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 听书列表tab
 *
 */

class ListenAlbumsListFragment : BaseFragment<ResourceFragmentListenOrdersListBinding, ListenAlbumsListViewModel>(),
    OnItemClickListener, OnRefreshLoadMoreListener {
    /**
     * This is the default adapter. Init replaces it by type, and it stays in place, without
     * adapter.type set, when type matches none of the three model codes.
     */
    var adapter: ListenOrderAdapter = ListenOrderAdapter(R.layout.resource_layout_item_listen_order_one)

    /**
     * Tab position; for MOTHER_LEARN, index % 3 picks the layout.
     */
    var index = 0
    var type: Int = 0
    var id: Long = 0

    override fun setContentView(): Int {
        return R.layout.resource_fragment_listen_orders_list
    }

    override fun init() {
        super.init()
        binding.refresh.setOnRefreshLoadMoreListener(this)
        arguments?.run {
            type = this.getInt("type", 0)
            index = this.getInt("index", 0)
            id = this.getLong("id", 0L)
        }
        // This is set here, before onFirstVisible starts the first getResourceList call.
        vm.resourceCategoryId = id.toString()
        if (type == ModelType.BABY_LISTEN.code) {
            adapter = ListenOrderAdapter(R.layout.resource_layout_item_listen_order_one)
            adapter.type = 0
            binding.rvList.layoutManager = LinearLayoutManager(activity)
        } else if (type == ModelType.PICTURE_BOOK.code) {
            adapter = ListenOrderAdapter(R.layout.resource_layout_item_listen_order_two)
            adapter.type = 1
            binding.rvList.layoutManager = LinearLayoutManager(activity)
        }else if(type == ModelType.MOTHER_LEARN.code) {
            // With index 4, pos is 1, giving layout two in a linear list. With index 5, pos is 2,
            // giving a three-column grid. A negative index gives a negative remainder, which falls
            // into else and keeps the default adapter.
            val pos = index % 3
            when(pos) {
                0 -> {
                    adapter = ListenOrderAdapter(R.layout.resource_layout_item_listen_order_one)
                    binding.rvList.layoutManager = LinearLayoutManager(activity)
                }
                1 -> {
                    adapter = ListenOrderAdapter(R.layout.resource_layout_item_listen_order_two)
                    binding.rvList.layoutManager = LinearLayoutManager(activity)
                }
                2 -> {
                    adapter = ListenOrderAdapter(R.layout.resource_layout_item_listen_order_three)
                    binding.rvList.layoutManager = GridLayoutManager(activity, 3)
                }
                else -> {}
            }
            // Only MOTHER_LEARN lists get this header.
            adapter.addHeaderView(View.inflate(activity, R.layout.resource_layout_listen_album_header, null))
            adapter.type = pos
        }
        // The listener and recycler binding come after the branches so they attach to the adapter
        // instance that was finally chosen.
        adapter.setOnItemClickListener(this)
        binding.rvList.adapter = adapter
    }

    override fun onFirstVisible() {
        super.onFirstVisible()
        // The first load waits until the tab is first shown.
        vm.getResourceList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The no-more-data state is cleared so load-more can work again. The rows are then
        // emptied, because list emissions append rather than replace. onLoadMore passes false to
        // the same call instead.
        binding.refresh.resetNoMoreData()
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        vm.getResourceList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        vm.getResourceList(false)
    }

    override fun observe() {
        super.observe()
        vm.list.observe(this) {
            // Each emission is appended to the rows already shown.
            adapter.addData(it)
        }
        vm.loadAll.observe(this) {
            // Every loadAll emission ends a pending refresh, whether the request was a refresh or
            // a load-more. A true value also stops further load-more until the next onRefresh.
            binding.refresh.finishRefresh()
            if (it == true) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.refresh.finishLoadMore()
            }
        }
    }

    /**
     * The adapter parameter shadows the field of the same name.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is ListenOrderAdapter) {
            val albumBean = adapter.data
            val i = albumBean.get(position)
            // ALBUM items, and LISTEN_LIST items with contentType 2, open AlbumDetailActivity.
            // LISTEN_LIST items with contentType 1 open another ListenAlbumsListActivity. Any
            // other type or contentType does nothing.
            when (i.type) {
                SourceType.ALBUM.code -> {
                    // Null text fields become empty strings, and the id and resourceId values are
                    // turned into strings, before the bean is sent as JSON.
                    val data = AlbumInfoBean()
                    data.id = i.id.toString()
                    data.type = i.type
                    data.title = i.albumsCategoryName ?: ""
                    data.cover = i.cover ?: ""
                    data.listenId = i.resourceId.toString()
                    data.tags = i.tags ?: ""
                    data.summary = i.albumIntro ?: ""
                    data.name = i.name ?: ""
                    data.playCount = i.playCount
                    data.voiceCount = i.includeTrackCount
                    // activity!! throws if the fragment is no longer attached when the tap is
                    // handled.
                    AlbumDetailActivity.start(activity!!,
                        JSON.toJSONString(data))
                }
                SourceType.LISTEN_LIST.code -> {
                    when (i.contentType) {
                        1 -> {
                            // The nested list is opened with the item's resourceId and id.
                            ListenAlbumsListActivity.start(activity!!,
                                i.resourceId,
                                i.id)
                        }
                        2 -> {
                            // This builds the same bean as the ALBUM branch.
                            val data = AlbumInfoBean()
                            data.id = i.id.toString()
                            data.type = i.type
                            data.title = i.albumsCategoryName ?: ""
                            data.cover = i.cover ?: ""
                            data.listenId = i.resourceId.toString()
                            data.tags = i.tags ?: ""
                            data.summary = i.albumIntro ?: ""
                            data.name = i.name ?: ""
                            data.playCount = i.playCount
                            data.voiceCount = i.includeTrackCount
                            AlbumDetailActivity.start(activity!!,
                                JSON.toJSONString(data))
                        }
                    }
                }
                else -> {}
            }
        }
    }
}
