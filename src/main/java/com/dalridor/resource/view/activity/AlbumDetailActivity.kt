/*
 * Shows one album or listen list, described by AlbumInfoBean JSON in the intent, with its cover,
 * blurred background, tags and a paged track list from AlbumDetailViewModel. The bean's type
 * chooses which view-model loader runs on first load, refresh and load-more. Loaded pages arrive
 * through vm.list and are appended to the adapter, while vm.loadAll closes the refresh and
 * load-more states. Play-all and item taps pass the whole loaded list as JSON to
 * IResourceService.play. Browse and exposure records are sent on resume and pause.
 */
package com.dalridor.resource.view.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import coil.transform.BlurTransformation
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.widget.AutoLineFeedLayoutManager
import com.dalridor.resource.R
import com.dalridor.resource.bean.AlbumInfoBean
import com.dalridor.resource.databinding.ResourceActivityAlbumBinding
import com.dalridor.resource.view.adapter.AlbumItemAdapter
import com.dalridor.resource.view.adapter.ResourceItemTagsAdapter
import com.dalridor.resource.viewmodel.AlbumDetailViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IResourceService
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class AlbumDetailActivity : FloatViewActivity<ResourceActivityAlbumBinding, AlbumDetailViewModel>(), OnItemClickListener, OnRefreshLoadMoreListener {
    companion object {
        val DATA_KEY = "data"
        /**
         * data must be AlbumInfoBean JSON; if it cannot be parsed, init logs the error and the
         * screen keeps its placeholder title with no tracks.
         */
        fun start(context: Activity, data: String) {
            val intent = Intent(context, AlbumDetailActivity::class.java)
            intent.putExtra(DATA_KEY, data)
            context.startActivity(intent)
        }
    }
    /**
     * Stays 0 until init parses the bean, and with 0 neither refresh nor load-more calls a loader.
     */
    var type = 0
    var adapter: AlbumItemAdapter = AlbumItemAdapter()

    override fun setContentView(): Int {
        return R.layout.resource_activity_album
    }

    override fun init() {
        super.init()
        binding.view = this
        // A generic title is set first, so the back action still works when parsing below fails.
        binding.title = Title(
            getString(R.string.resource_listen_list_album),
            titleTextColor = resources.getColor(R.color.white),
            background = resources.getColor(R.color.transparent),
            backIcon = resources.getDrawable(R.drawable.ic_back),
            action = this
        )
        binding.refresh.setOnRefreshLoadMoreListener(this)
        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener(this)

        val data = intent.getStringExtra(DATA_KEY)
        // Any exception while parsing or binding is logged, and the rest of setup is skipped,
        // including loading the list.
        try {
            val info: AlbumInfoBean = JSON.parseObject(data, AlbumInfoBean::class.java)
            // A null cover becomes an empty string, so the default drawable is shown as the
            // placeholder or error image.
            binding.ivCover.load(info.cover ?: "") {
                placeholder(R.drawable.base_image_default)
                error(R.drawable.base_image_default)
            }
            // The same cover is loaded again, blurred, as the background.
            binding.ivBg.load(info.cover ?: "") {
                transformations(
                    BlurTransformation(
                        applicationContext,
                        6F,
                        4F
                    )
                )
                placeholder(R.drawable.base_image_default)
                error(R.drawable.base_image_default)
            }
            binding.title = Title(
                info.title,
                titleTextColor = resources.getColor(R.color.white),
                background = resources.getColor(R.color.transparent),
                backIcon = resources.getDrawable(R.drawable.ic_back),
                action = this
            )
            binding.tvInfo.text = info.summary
            binding.tvTitle.text = info.name
            binding.tvPlayCount.text = info.playCount.toString()
            binding.tvVoiceCount.text = getString(R.string.resource_album_count, info.voiceCount.toString())
            val tagAdapter = ResourceItemTagsAdapter()
            binding.rvItem.layoutManager = AutoLineFeedLayoutManager()
            binding.rvItem.adapter = tagAdapter
            // Tags are split on commas, so "a,b" gives two chips; an empty tags string gives one
            // empty chip.
            tagAdapter.setList(info.tags.split(","))

            vm.listenId = info.listenId
            type = info.type
            // Type 1 loads album tracks and type 2 loads listen-list tracks; any other value loads
            // nothing, but the browse below is still recorded.
            when (info.type) {
                1 -> vm.getAlbumVoiceList()
                2 -> vm.getListenVoiceList()
            }
            vm.recordBrowse(info.id, info.type.toString())

        }catch (e: Exception) {
            Logger.e(e.message.toString())
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        // Play-all does nothing while no tracks are loaded; otherwise it starts at index 0 as a
        // new source, so ResourceService stores this list.
        if (view.id == R.id.ll_play_all && !ObjectUtils.isEmpty(adapter.data)) {
            ServiceFactory.service(IResourceService::class)?.apply {
                this.play(true, 0, JSON.toJSONString(adapter.data))
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // The no-more-data flag and the old items are cleared before reloading, because vm.list
        // appends rather than replaces.
        binding.refresh.resetNoMoreData()
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        when (type) {
            1 -> vm.getAlbumVoiceList()
            2 -> vm.getListenVoiceList()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        when (type) {
            // Load-more passes false to the same loaders, while first load and refresh use their
            // default argument.
            1 -> vm.getAlbumVoiceList(false)
            2 -> vm.getListenVoiceList(false)
        }
    }

    override fun observe() {
        super.observe()
        // Each page is appended to the adapter and the rows are redrawn.
        vm.list.observe(this) {
            adapter.addData(it)
            updateListItem()
        }

        vm.loadAll.observe(this) {
            // The refresh is finished on every emission; true marks the last page and turns off
            // further load-more.
            binding.refresh.finishRefresh()
            if (it == true) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.refresh.finishLoadMore()
            }
        }

        vm.size.observe(this) {
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is AlbumItemAdapter) {
            val list = adapter.data
            ServiceFactory.service(IResourceService::class)?.apply {
                // position is the tapped row's index in adapter.data, so playback starts at that
                // track in the full loaded list.
                this.play(true, position, JSON.toJSONString(list))
            }
        }
    }

    override fun onPlayStartCallBack() {
        super.onPlayStartCallBack()
        // Rows are redrawn when playback starts, when the service connects and on resume.
        updateListItem()
    }

    override fun onServiceConnected() {
        super.onServiceConnected()
        updateListItem()
    }

    override fun onResume() {
        super.onResume()
        updateListItem()
        // The album browse is recorded each time the screen returns to the foreground.
        vm.albumBrowseRecords()
    }

    override fun onPause() {
        super.onPause()
        // An exposure record is sent each time the screen leaves the foreground.
        vm.singleExposureRecord()
    }
    /**
     * Does nothing until the playback service is bound; after that it redraws every row.
     */
    fun updateListItem() {
        if (mService != null) {
            mService!!.getTrackId()
            for (item in adapter.data) {
            }
            adapter.notifyDataSetChanged()
        }
    }
}
