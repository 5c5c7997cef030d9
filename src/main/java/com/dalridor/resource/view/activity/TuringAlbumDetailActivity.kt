/*
 * Shows one album's details and its paged track list, with playback started from the list. init
 * parses the album JSON passed in by start, fills the header and blurred background, sets albumId
 * and asks for the first page of tracks. Each page arrives through the list observer, gets the
 * album cover and is appended to the adapter. loadAll ends the refresh or load-more gesture.
 * updateListItem keeps each row's isPlaying flag in step with mService, and runs after new data,
 * on resume, when the service connects and when playback starts.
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
import com.dalridor.base.utils.NumberFormatUtils
import com.dalridor.resource.R
import com.dalridor.resource.bean.TuringAlbumBean
import com.dalridor.resource.databinding.ResourceActivityTuringAlbumDetailBinding
import com.dalridor.resource.view.adapter.TuringAlbumItemAdapter
import com.dalridor.resource.viewmodel.TuringAlbumDetailViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IResourceService
import com.orhanobut.logger.Logger
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.umeng.analytics.MobclickAgent

/**
 * 图灵专辑详情
 */
class TuringAlbumDetailActivity :
        FloatViewActivity<ResourceActivityTuringAlbumDetailBinding, TuringAlbumDetailViewModel>(),
        OnItemClickListener, OnRefreshLoadMoreListener {

    var type: Int = 0
    /**
     * Holds the loaded tracks. Its data list is what gets serialized for playback and what
     * updateListItem marks as playing or not.
     */
    var adapter: TuringAlbumItemAdapter = TuringAlbumItemAdapter()
    /**
     * Set from the intent JSON in init and read later to give every loaded track the album cover.
     * It stays null if parsing fails.
     */
    var albumBean: TuringAlbumBean? = null

    override fun setContentView(): Int = R.layout.resource_activity_turing_album_detail

    override fun init() {
        super.init()
        binding.setView(this)

        // A default title is set before parsing so the page still has a header and back action if
        // the extra is missing or invalid. A valid album replaces it with the album name below.
        binding.setTitle(
                Title(
                        title = getString(R.string.resource_listen_list_album),
                        titleTextColor = resources.getColor(R.color.white),
                        background = resources.getColor(R.color.transparent),
                        backIcon = resources.getDrawable(R.drawable.ic_back),
                        action = this
                )
        )

        binding.refresh.setOnRefreshLoadMoreListener(this)

        binding.rvList.layoutManager = LinearLayoutManager(this)
        binding.rvList.adapter = adapter
        adapter.setOnItemClickListener(this)

        // Holds a TuringAlbumBean serialized with JSON.toJSONString, as TuringAlbumsActivity sends
        // it through start.
        val data = intent.getStringExtra(DATA_KEY)
        try {
            val bean = JSON.parseObject(data, TuringAlbumBean::class.java)
            albumBean = bean
            bean?.let {
                // A null cover becomes an empty string so load always gets a non-null model. The
                // default image serves as both placeholder and error image.
                binding.ivCover.load(it.picCover ?: "") {
                    placeholder(R.drawable.base_image_default)
                    error(R.drawable.base_image_default)
                }
                // The same cover, blurred with radius 6 and sampling 4, fills the background
                // behind the header.
                binding.ivBg.load(it.picCover ?: "") {
                    transformations(BlurTransformation(applicationContext, 6f, 4f))
                    placeholder(R.drawable.base_image_default)
                    error(R.drawable.base_image_default)
                }
                binding.setTitle(
                        Title(
                                title = it.name,
                                titleTextColor = resources.getColor(R.color.white),
                                background = resources.getColor(R.color.transparent),
                                backIcon = resources.getDrawable(R.drawable.ic_back),
                                action = this
                        )
                )
                binding.tvInfo.text = it.description
                binding.tvTitle.text = it.name
                binding.tvPlayCount.text =
                        NumberFormatUtils.formatToWan(it.playCnt)
                binding.tvVoiceCount.text =
                        getString(R.string.resource_album_count, it.audioTotal.toString())
                binding.tvTag.text = it.categoryName
                // albumId must be set before audioPageList is called. This is the only first-page
                // request, so if the bean is null or parsing throws, no tracks load and the catch
                // only logs the message.
                vm.albumId = it.id
                vm.audioPageList()
            }
        } catch (e: Exception) {
            Logger.e(e.message.toString())
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.ll_play_all -> {
                // Play-all does nothing on an empty list. Otherwise it sends the whole list as
                // JSON with start index 0.
                if (!ObjectUtils.isEmpty(adapter.data)) {
                    ServiceFactory.service(IResourceService::class)?.play(true, 0, JSON.toJSONString(adapter.data))
                }
            }
        }
    }

    /**
     * resetNoMoreData lets load-more work again after a previous end-of-list. The list is emptied
     * before the request so the observer's append fills a clean list instead of duplicating old
     * rows.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        // 重置没有更多数据
        binding.refresh.resetNoMoreData()
        adapter.data.clear()
        adapter.notifyDataSetChanged()
        vm.audioPageList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Passing false marks this as a follow-up page, where onRefresh uses the default argument.
        vm.audioPageList(false)
    }

    override fun observe() {
        super.observe()
        // Each batch is appended, not replaced. Every track's cover is overwritten with the
        // album's, or with an empty string if the album is unknown. Play marks are then recomputed
        // so new rows show the current track.
        vm.list.observe(this) {
            // 统一使用专辑封面
            it?.forEach {
                it.picCover = albumBean?.picCover ?: ""
            }
            adapter.addData(it)
            updateListItem()
        }
        // finishRefresh runs on every result, so the spinner stops whichever gesture started the
        // request. true disables load-more until the next onRefresh. false or null just ends the
        // current load-more.
        vm.loadAll.observe(this) {
            binding.refresh.finishRefresh()
            if (it == true) {
                binding.refresh.finishLoadMoreWithNoMoreData()
            } else {
                binding.refresh.finishLoadMore()
            }
        }
        // The label becomes the play-all text followed by the count in brackets, e.g. "(12)" when
        // size is 12.
        vm.size.observe(this) {
            binding.tvPlayAll.text =
                    "${getString(R.string.resource_play_all)}(${it?.toString()})"
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is TuringAlbumItemAdapter -> {
                // The player gets the whole list plus the tapped row's index, e.g. 2 for the third
                // row, rather than a single track.
                val data = adapter.data
                ServiceFactory.service(IResourceService::class)
                        ?.play(true, position, JSON.toJSONString(data))
            }
        }
    }

    /**
     * Playback may have moved to another track, so the row marks are refreshed.
     */
    override fun onPlayStartCallBack() {
        super.onPlayStartCallBack()
        updateListItem()
    }

    /**
     * Marks cannot be computed before mService exists, so they are recomputed once it connects.
     */
    override fun onServiceConnected() {
        super.onServiceConnected()
        updateListItem()
    }

    /**
     * Does nothing while mService is null. A row is marked playing only if its id equals the
     * current track id and the service is not stopped. For example, with rows A, B, C and B
     * playing, only B is true; once stopped, all are false. The whole list is then redrawn.
     */
    fun updateListItem() {
        mService?.let {
            val id = it.getTrackId()
            adapter.data?.forEach { data ->
                if (data.id == id && !it.isStop()) {
                    data.isPlaying = true
                } else {
                    data.isPlaying = false
                }
            }
            adapter.notifyDataSetChanged()
        }
    }

    override fun onResume() {
        super.onResume()
        // Playback may have changed while the page was hidden. The analytics page start here pairs
        // with onPageEnd in onPause.
        updateListItem()
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    companion object {

        const val EVENT_ID = "wonderbox_visit_album_detail"
        val DATA_KEY = "data"

        /**
         * data must be TuringAlbumBean JSON. Anything that fails to parse leaves the page with the
         * default title and no tracks.
         */
        fun start(context: Activity, data: String) {
            val intent = Intent(context, TuringAlbumDetailActivity::class.java)
            intent.putExtra(DATA_KEY, data)
            context.startActivity(intent)
        }
    }
}
