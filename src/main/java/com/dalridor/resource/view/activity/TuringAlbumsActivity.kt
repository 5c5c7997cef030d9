/*
 * Lists the albums of one category in pages and opens an album's detail page when a row is tapped.
 * start passes the category id and name. init uses the name as the title, gives the id to
 * getListenOrderAlbums and requests the first page. Pull-to-refresh clears the list and reloads
 * from the start, and load-more asks for the next page. Results are appended by the list observer,
 * and loadAll ends the refresh or load-more gesture.
 */
package com.dalridor.resource.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.resource.R
import com.dalridor.resource.bean.TuringAlbumBean
import com.dalridor.resource.databinding.ResourceActivityTuringAlbumBinding
import com.dalridor.resource.view.adapter.TuringAlbumAdapter
import com.dalridor.resource.viewmodel.TuringAlbumsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent

/**
 * 图灵专辑列表页
 */
class TuringAlbumsActivity :
        FloatViewActivity<ResourceActivityTuringAlbumBinding, TuringAlbumsViewModel>(),
        OnItemClickListener, OnRefreshLoadMoreListener {

    /**
     * Its data is read back by position in onItemClick to find the tapped album.
     */
    var adapter: TuringAlbumAdapter = TuringAlbumAdapter()

    override fun setContentView(): Int = R.layout.resource_activity_turing_album

    override fun init() {
        super.init()
        binding.setView(this)
        // A missing category name gives an empty title rather than null.
        val name = intent.getStringExtra(CATEGORY_NAME_KEY)
        binding.setTitle(
                Title(
                        title = name ?: "",
                        action = this
                )
        )

        // categoryId must be set before the first getListenOrderAlbums call below. A missing extra
        // becomes an empty string.
        val id = intent.getStringExtra(CATEGORY_ID_KEY)
        vm.categoryId = id ?: ""
        binding.refresh.setOnRefreshLoadMoreListener(this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener(this)
        vm.getListenOrderAlbums()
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

    /**
     * Resetting no-more-data re-enables load-more. Clearing first keeps the observer's append from
     * duplicating the old albums.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // 重置没有更多数据
        binding.refresh.resetNoMoreData()
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        vm.getListenOrderAlbums()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // false marks a next-page request, where refresh uses the default argument.
        vm.getListenOrderAlbums(false)
    }

    override fun observe() {
        super.observe()
        // Pages are appended, so the list grows until refresh clears it.
        vm.list.observe(this) {
            adapter.addData(it)
        }
        // finishRefresh runs on every result. true stops further load-more until the next refresh,
        // and false or null just ends the load-more.
        vm.loadAll.observe(this) {
            binding.refresh.finishRefresh()
            if (it == true) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.refresh.finishLoadMore()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is TuringAlbumAdapter -> {
                // The tapped album is serialized in full, and TuringAlbumDetailActivity parses it
                // back into the same bean class.
                val bean = adapter.data[position] as TuringAlbumBean
                val data = JSON.toJSONString(bean)
                TuringAlbumDetailActivity.start(this, data)
            }
        }
    }

    companion object {

        const val EVENT_ID = "wonderbox_visit_albums"
        val CATEGORY_NAME_KEY = "categoryName"
        val CATEGORY_ID_KEY = "categoryId"

        /**
         * Both extras are read back in init under the same keys.
         */
        fun start(context: Activity, categoryId: String, categoryName: String) {
            val intent = Intent(context, TuringAlbumsActivity::class.java)
            intent.putExtra(CATEGORY_ID_KEY, categoryId)
            intent.putExtra(CATEGORY_NAME_KEY, categoryName)
            context.startActivity(intent)
        }
    }
}
