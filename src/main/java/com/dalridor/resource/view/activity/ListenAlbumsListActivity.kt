/*
 * Shows one listen order's albums as a paged list with pull-to-refresh and load-more, and opens an
 * album's detail page on tap. start passes the order id as an extra. init copies that id into the
 * view model as a string and requests the first page. Pages arrive through vm.list and are
 * appended to the adapter. vm.loadAll ends the refresh and load-more states and marks the end of
 * the data.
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
import com.dalridor.resource.bean.AlbumInfoBean
import com.dalridor.resource.databinding.ResourceActivityListenOrdersListBinding
import com.dalridor.resource.view.adapter.ListenOrderAlbumAdapter
import com.dalridor.resource.viewmodel.ListenAlbumsAlbumViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class ListenAlbumsListActivity : FloatViewActivity<ResourceActivityListenOrdersListBinding,ListenAlbumsAlbumViewModel>(),
    OnItemClickListener,OnRefreshLoadMoreListener{
    var adapter = ListenOrderAlbumAdapter()

    override fun setContentView() = R.layout.resource_activity_listen_orders_list

    companion object{
        val ID_KEY = "id"
        val RECORD_ID_KEY = "recordId"

        /**
         * Callers must pass an Activity; both ids travel as long extras.
         */
        fun start(context: Activity, id: Long,recordId: Long){
            context.startActivity(Intent(context, ListenAlbumsListActivity::class.java).apply {
                putExtra(ID_KEY, id)
                putExtra(RECORD_ID_KEY, recordId)
            })
        }
    }

    override fun init() {
        super.init()
        binding.view = this
        binding.title = Title(getString(R.string.resource_listen_list_album),
            action = this)
        binding.refresh.setOnRefreshLoadMoreListener(this)

        // An absent id reads as 0, so listenId becomes "0".
        val id = intent.getLongExtra(ID_KEY,0L)
        val recordId = intent.getLongExtra(RECORD_ID_KEY,0L)
        vm.listenId = id.toString()
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener(this)

        vm.getListenOrderAlbums()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clears the old rows before reloading, because the list observer appends rows rather than
        // replacing them.
        binding.refresh.resetNoMoreData()
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        vm.getListenOrderAlbums()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Requests with false, whereas the first load and refresh use the default argument.
        vm.getListenOrderAlbums(false)
    }

    override fun observe() {
        super.observe()
        vm.list.observe(this) {
            adapter.addData(it)
        }
        vm.loadAll.observe(this) {
            // Ends any refresh on every delivery. A value of true then closes load-more until the
            // next refresh resets it, while false or null only ends the current load.
            binding.refresh.finishRefresh()
            if (it == true)
                binding.refresh.finishLoadMoreWithNoMoreData()
            else
                binding.refresh.finishLoadMore()
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Copies the tapped row into an AlbumInfoBean with type 1, turning each null text field
        // into an empty string, and passes it to the detail screen as a JSON string.
        if (adapter is ListenOrderAlbumAdapter){
            val data = adapter.data[position]

            var albumInfo = AlbumInfoBean()

            albumInfo.apply {
                type = 1
                title = data.albumsCategoryName?:""
                cover = data.coverUrlMiddle?:""
                listenId = data.albumId.toString()
                // The detail splits the tags on commas, as the album gives them.
                this.tags = data.albumTags?:""
                summary = data.albumIntro?:""
                playCount = data.playCount
                voiceCount = data.includeTrackCount.toInt()
                name = data.albumTitle ?:""
            }
            AlbumDetailActivity.start(this, JSON.toJSONString(albumInfo))
        }
    }

}
