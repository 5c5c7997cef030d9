/*
 * Lists the user's collected audio with pull-to-refresh and paging. init wires the adapter and the
 * refresh layout, then requests the list. Observers copy the view model's list, end-of-data flag,
 * refresh trigger and empty state into the views. Tapping an item sends the whole list, converted
 * to AudioInfoBean JSON, to the resource service, which plays from that position. updateListItem
 * keeps each item's isPlaying flag in step with the base class's playback service. It runs after
 * every list update, on resume, on service connection and when playback starts.
 */
package com.dalridor.mine.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.LinearLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.bean.entity.AudioInfoBean
import com.dalridor.mine.R
import com.dalridor.mine.databinding.MineActivityCollectionBinding
import com.dalridor.mine.view.adapter.CollectionAdapter
import com.dalridor.mine.viewmodel.CollectionViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IResourceService
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent

import org.greenrobot.eventbus.EventBus

class CollectionActivity : BaseActivity<MineActivityCollectionBinding, CollectionViewModel>() , OnItemClickListener ,
    OnRefreshLoadMoreListener {
    /**
     * Lazy, so the adapter is created on first use in init, once the activity exists.
     */
    val adapter by lazy {
        CollectionAdapter()
    }

    companion object {
        const val EVENT_ID = "wonderbox_visit_audio_collection"
        fun start(context: Context) {
            context.startActivity(Intent(context, CollectionActivity::class.java))
        }
    }

    override fun setContentView(): Int {
        return R.layout.mine_activity_collection
    }

    override fun init() {
        super.init()
        binding.title = Title(
            getString(R.string.mine_collection), background = resources.getColor(
                R.color.gray_F3F5F6
            ), action = this
        )
        binding.view = this
        binding.rvCollection.layoutManager = LinearLayoutManager(this)
        binding.rvCollection.adapter = adapter
        binding.refresh.setOnRefreshLoadMoreListener(this)
        adapter.setOnItemClickListener(this)
        vm.getCollectionList()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.ll_click -> {
                // Reached from the empty view's ll_click; posts event code 1028 on the default
                // EventBus before closing this screen.
                EventBus.getDefault().post(EventMessage(1028))
                finish()
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is CollectionAdapter) {
            // Each collected item becomes a bean flagged as shown-and-collected, with fields
            // renamed on the way: playUrl goes to audioUrl and title goes to name.
            val list = adapter.data.map {
                AudioInfoBean().apply {
                    this.audioUrl = it.playUrl
                    this.id = it.id
                    this.name = it.title
                    this.isShowCollect = true
                    this.isCollected = true
                    this.duration = it.duration
                    this.lessonResourceId = it.lessonResourceId
                }
            }
            // newSource true with the tapped index starts the converted list from that item; if no
            // resource service is registered, the tap does nothing.
            ServiceFactory.service(IResourceService::class)?.play(
                newSource = true,
                position = position,
                voiceListJson = JSON.toJSONString(list)
            )
        }

    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clears the no-more-data state first, so load more works again after an earlier page
        // reached the end.
        binding.refresh.resetNoMoreData()
        // Existing items are dropped before reloading, so old entries never sit beside the fresh
        // first page.
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        vm.getCollectionList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        vm.getCollectionList(false)
    }

    override fun observe() {
        super.observe()
        // setList replaces the adapter's whole contents with each emitted list, and the playing
        // marks are then reapplied.
        vm.list.observe(this) {
            adapter.setList(it)
            updateListItem()
        }
        vm.loadAll.observe(this) {
            // finishRefresh runs on every result, so a pull refresh always ends, whether the
            // result came from refresh or from load more.
            binding.refresh.finishRefresh()
            if (it == true) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.refresh.finishLoadMore()
            }
        }
        // autoRefresh shows the refresh animation and triggers onRefresh, which clears the list
        // and reloads it.
        vm.refresh.observe(this){
            binding.refresh.autoRefresh()
        }
        vm.isEmpty.observe(this) {
            // A new empty view is inflated on each emission; its ll_click is hidden but still
            // routed to this activity's onClick.
            val empty =
                layoutInflater.inflate(R.layout.mine_layout_no_data, null)
            empty.findViewById<LinearLayout>(R.id.ll_click)
                .apply {
                    visibility = View.GONE
                    setOnClickListener(this@CollectionActivity)
                }
            adapter.setEmptyView(empty)
        }
    }

    // Mark the item that is currently playing
    private fun updateListItem() {
        // mService is null until the playback service connects, and onServiceConnected reruns this
        // once it does.
        mService?.let { service ->
            val trackId = service.getTrackId()
            adapter.data?.forEach {
                // Example: if trackId equals item 7's id and playback is not stopped, only item 7
                // gets isPlaying true; if playback is stopped, every item is false.
                if (it.id == trackId && !service.isStop()) {
                    it.isPlaying = true
                } else {
                    it.isPlaying = false
                }
            }
            adapter.notifyDataSetChanged()
        }

    }

    override fun onPlayStartCallBack() {
        super.onPlayStartCallBack()
        updateListItem()
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        updateListItem()
    }

    override fun onResume() {
        super.onResume()
        updateListItem()
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }
}
