/*
 * Shows a full-screen audio player that drives a player service and mirrors its state. On init it
 * injects the route extras and reads the stored voice list once, which decides which controls and
 * which collect state appear. It then starts PlayerService. The base class's player callbacks and
 * onServiceConnected call updateUi, which paints the play/pause icons, the spinning cover, the
 * blurred background, the title, the duration and the seek position. Button taps go to mService or
 * the view model, and dragging the seek bar pauses progress updates until the thumb is released.
 */
package com.dalridor.resource.view.activity

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Intent
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.SeekBar

import androidx.fragment.app.DialogFragment

import coil.load
import coil.transform.BlurTransformation

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.dalridor.base.bean.Title
import com.dalridor.base.manager.DataStore
import com.dalridor.bean.entity.AudioInfoBean
import com.dalridor.resource.R
import com.dalridor.resource.constant.ServicePath
import com.dalridor.resource.databinding.ResourceActivityAudioPlayBinding
import com.dalridor.resource.service.PlayerService
import com.dalridor.resource.viewmodel.AudioPlayViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.IResourceService
import com.orhanobut.logger.Logger
import com.umeng.analytics.MobclickAgent

import kotlinx.coroutines.MainScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch

@Route(path = ServicePath.PLAY)
class AudioPlayActivity : FloatViewActivity<ResourceActivityAudioPlayBinding, AudioPlayViewModel>() {
    /**
     * Cleared while the user drags the seek bar so progress callbacks don't move the thumb under
     * the finger.
     */
    private var updateProgress = true

    /**
     * Filled from the route extra; when true, onServiceConnected tells the service to switch to
     * position.
     */
    @JvmField
    var newSource = false

    /**
     * Index into voiceList of the item shown first; also passed to setDataSource when newSource is
     * set.
     */
    @JvmField
    var position = 0

    /**
     * When false, onDestroy calls closeAudio instead of leaving playback running.
     */
    @JvmField
    var playBackground = true

    /**
     * Raw JSON kept so it can be handed unchanged to the album list dialog.
     */
    var voiceListJson = ""

    /**
     * Assigned only by the first DataStore emission; reading it before then throws.
     */
    lateinit var voiceList: List<AudioInfoBean>

    // Cover rotation, one turn per minute, repeated endlessly
    val circleAnimator: ObjectAnimator? by lazy {
        ObjectAnimator.ofFloat(binding.ivCover, "rotation", 0f, 360f).apply {
            duration = 60000
            interpolator = LinearInterpolator()
            repeatCount = -1
            repeatMode = ValueAnimator.RESTART
        }
    }
    var initStatus: Boolean = false
    /**
     * Guards the collector so only the first emitted voice list is applied; later emissions are
     * ignored.
     */
    private var initVoice: Boolean = false
    /**
     * Owns the DataStore collection and is cancelled in onDestroy.
     */
    private val mainScope = MainScope()
    var albumListDialog: DialogFragment? = null

    override fun setContentView(): Int {
        return R.layout.resource_activity_audio_play
    }

    override fun filterFloat(): Boolean {
        return true
    }

    /**
     * Order matters: inject must run before anything reads newSource, position or playBackground.
     * The title starts as an empty placeholder until the voice list arrives.
     */
    override fun init() {
        super.init()
        ARouter.getInstance().inject(this)

        binding.setTitle(
            Title(
                title = "",
                titleTextColor = resources.getColor(R.color.white),
                background = resources.getColor(R.color.transparent),
                backIcon = resources.getDrawable(R.drawable.ic_back),
                action = this
            )
        )
        binding.setView(this)

        binding.seekbar.setOnSeekBarChangeListener(object: SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
                updateProgress = false
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Maps the thumb back to milliseconds, multiplying before dividing to keep Long
                // precision: with a 200000 ms track, progress 250 and max 1000, seekTo receives
                // 50000.
                mService?.seekTo((mService?.getDuration() ?: 0L) * seekBar.progress / seekBar.max)
                updateProgress = true
            }
        })

        mainScope.launch {
            try {
                // The flow can emit more than once. An exception from parsing or from indexing
                // voiceList ends the collection and is only logged.
                DataStore.instance.getSettingString(VOICE_LIST_KEY).collect {
                    if (!initVoice) {
                        voiceListJson = it.toString()
                        voiceList = JSON.parseArray(voiceListJson, AudioInfoBean::class.java)
                        // More than one item shows the previous, next and list controls; a single
                        // item swaps the main play button for the single-item button.
                        if (voiceList.size > 1) {
                            binding.ivLastVoice.visibility = View.VISIBLE
                            binding.ivNextVoice.visibility = View.VISIBLE
                            binding.ivAlbumList.visibility = View.VISIBLE
                        } else {
                            binding.ivPlayVoiceSingle.visibility = View.VISIBLE
                            binding.ivPlayVoice.visibility = View.GONE
                        }
                        // position comes from the route extras and must index voiceList; otherwise
                        // the exception is caught and logged below.
                        val audioInfoBean = voiceList[position]
                        if (audioInfoBean.isShowCollect) {
                            binding.ivCollect.visibility = View.VISIBLE
                            if (audioInfoBean.isCollected) {
                                binding.ivCollect.isSelected = true
                            }
                        } else {
                            binding.ivCollect.visibility = View.GONE
                        }

                        binding.setTitle(
                            Title(
                                title = audioInfoBean.name,
                                titleTextColor = resources.getColor(R.color.white),
                                background = resources.getColor(R.color.transparent),
                                backIcon = resources.getDrawable(R.drawable.ic_back),
                                action = this@AudioPlayActivity
                            )
                        )
                        initVoice = true
                    }
                }
            } catch (e: Exception) {
                Logger.e(e.message.toString())
            }
        }

        // Started explicitly rather than only bound, so the service's lifetime is not tied to this
        // activity's binding.
        startService(Intent(this, PlayerService::class.java))
    }

    override fun onResume() {
        super.onResume()
        // Counts a visit and times the page between onResume and onPause under EVENT_ID.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun onStart() {
        super.onStart()
        // Refreshes on each return to the foreground; does nothing until mService is set.
        updateUi()
    }

    override fun observe() {
        super.observe()

        // Mirrors the view model's collect state into the button and into vm.isCollect, which the
        // collect click reads to choose add or cancel.
        vm.isCollectLiveData.observe(this) {
            vm.isCollectLiveData.value?.let { changeCollectStatus(it) }
        }
    }

    private fun changeCollectStatus(isSelect: Boolean) {
        if (isSelect) {
            binding.ivCollect.isSelected = true
            vm.isCollect = true
        } else {
            binding.ivCollect.isSelected = false
            vm.isCollect = false
        }
    }

    override fun onServiceConnected() {
        // Only a newly chosen source resets the service; otherwise the current track keeps playing
        // and the UI just syncs to it.
        if (newSource) {
            mService?.setDataSource(position)
        }

        updateUi()
    }


    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the scope stops the DataStore collector from touching the binding after
        // destruction.
        mainScope.cancel()
        circleAnimator?.cancel()
        if (!playBackground) {
            closeAudio()
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id) {
            // Both play buttons toggle the same way; which one is visible depends on the list
            // size.
            R.id.iv_play_voice -> {
                mService?.let {
                    if (it.isPlaying()) {
                        it.pause()
                    } else {
                        it.play()
                    }
                }
            }

            R.id.iv_play_voice_single -> {
                mService?.let {
                    if (it.isPlaying()) {
                        it.pause()
                    } else {
                        it.play()
                    }
                }
            }

            R.id.iv_last_voice -> {
                mService?.playPre()
            }

            R.id.iv_collect -> {
                if (vm.isCollect) {
                    // 取消收藏
                    mService?.getLessonResourceId()?.toLong()?.let { vm.cancelCollect(it) }
                } else {
                    mService?.getLessonResourceId()?.toLong()?.let { vm.addCollect(it) }
                }
            }

            R.id.iv_next_voice -> {
                mService?.playNext()
            }

            R.id.iv_album_list -> {
                // Passes the currently playing index, or 0 without a service, together with the
                // raw list JSON.
                albumListDialog = ServiceFactory.service(IResourceService::class)?.showVoiceListFragment(mService?.getIndex() ?: 0, voiceListJson)
                // Skips showing when no resource service exists or the dialog is already attached.
                if (albumListDialog != null && !albumListDialog!!.isAdded) {
                    albumListDialog?.show(supportFragmentManager, "AlbumListDialog")
                }
            }
        }
    }

    /**
     * Pulls all displayed state from mService each time, so any callback can call it to resync the
     * screen; without a service it does nothing.
     */
    fun updateUi() {
        mService?.let {
            if (it.isPlaying()) {
                // update the play button
                binding.ivPlayVoice.setImageResource(R.drawable.resource_icon_pause_white)
                binding.ivPlayVoiceSingle.setImageResource(R.drawable.resource_icon_pause_white)
                // A paused rotation resumes from its current angle; otherwise start is called.
                if (circleAnimator?.isPaused == true) {
                    circleAnimator?.resume()
                } else {
                    circleAnimator?.start()
                }
                binding.ivPointers.setImageResource(R.drawable.resource_image_needles_close)
            } else {
                binding.ivPlayVoice.setImageResource(R.drawable.resource_icon_play_white)
                binding.ivPlayVoiceSingle.setImageResource(R.drawable.resource_icon_play_white)
                circleAnimator?.pause()
                binding.ivPointers.setImageResource(R.drawable.resource_image_needles_open)
            }

            // The background is a blurred copy of the cover and falls back to the default image on
            // error.
            binding.ivBg.load(it.getCover() ?: "") {
                transformations(BlurTransformation(applicationContext, 6f, 4f))
                error(R.drawable.base_image_default)
            }
            binding.ivCover.load(it.getCover()){
                error(R.drawable.base_icon_collect_bg)
            }

            binding.setTitle(
                Title(
                    title = it.getTitle(),
                    titleTextColor = resources.getColor(R.color.white),
                    background = resources.getColor(R.color.transparent),
                    backIcon = resources.getDrawable(R.drawable.ic_back),
                    action = this
                )
            )
            binding.tvName.text = it.getTitle()

            // Formats seconds as m:ss: 125000 ms gives 125 s, shown as 2:05.
            val duration = it.getDuration() / 1000
            val show = if (duration % 60 < 10) {
                "0${duration % 60}"
            } else {
                "${duration % 60}"
            }
            binding.tvDuration.text = "${duration / 60}:${show}"

            // Progress is in thousandths of the duration: 30000 of 120000 ms gives 250. A zero
            // duration is replaced by 1 to avoid dividing by zero.
            binding.seekbar.progress = (1000L * it.getCurrPos() / if (it.getDuration() == 0L) { 1L } else { it.getDuration() }).toInt()
        }
    }


    override fun onSoundPreparedCallBack() {
        super.onSoundPreparedCallBack()
        updateUi()
        // The seek bar becomes usable once the sound is prepared; buffering disables it again.
        binding.seekbar.isEnabled = true
    }

    override fun onPlayStopCallBack() {
        super.onPlayStopCallBack()
        updateUi()
    }

    override fun onPlayStartCallBack() {
        super.onPlayStartCallBack()
        updateUi()
    }

    override fun onPlayProgressCallBack(currPos: Long, duration: Long) {
        super.onPlayProgressCallBack(currPos, duration)
        // Uses the same m:ss format as updateUi, applied to the current position.
        val showNow = if (((currPos / 1000) % 60) < 10) {
            "0${((currPos / 1000) % 60)}"
        } else {
            "${(currPos / 1000) % 60}"
        }
        binding.tvProgress.text = "${((currPos / 1000) / 60)}:${showNow}"
        // Skipped while dragging and while the position is under one second.
        if (updateProgress && currPos / 1000 != 0L) {
            // Float division gives thousandths of the duration: 45000 ms of 180000 gives 250.
            val curProgress = ((1000 * currPos).toFloat() / duration).toInt()
            binding.seekbar.progress = curProgress
        }
    }

    override fun onPlayPauseCallBack() {
        super.onPlayPauseCallBack()
        binding.ivPlayVoice.setImageResource(R.drawable.resource_icon_play_white)
        binding.ivPlayVoiceSingle.setImageResource(R.drawable.resource_icon_play_white)
        // Pausing rather than cancelling keeps the cover's angle for a later resume.
        circleAnimator?.pause()
        binding.ivPointers.setImageResource(R.drawable.resource_image_needles_open)
    }

    override fun onSoundPlayCompleteCallBack() {
        super.onSoundPlayCompleteCallBack()
        // Resets the play icons and needles; the cover rotation is not touched here.
        binding.ivPlayVoice.setImageResource(R.drawable.resource_icon_play_white)
        binding.ivPlayVoiceSingle.setImageResource(R.drawable.resource_icon_play_white)
        binding.ivPointers.setImageResource(R.drawable.resource_image_needles_open)
    }

    override fun onErrorCallBack(): Boolean {
        // The UI is reset before delegating, and the base class's return value is passed through.
        binding.ivPlayVoice.setImageResource(R.drawable.resource_icon_play_white)
        binding.ivPlayVoiceSingle.setImageResource(R.drawable.resource_icon_play_white)
        binding.ivPointers.setImageResource(R.drawable.resource_image_needles_open)
        return super.onErrorCallBack()
    }

    override fun onBufferProgressCallBack(position: Long) {
        super.onBufferProgressCallBack(position)
    }

    override fun onBufferingStartCallBack() {
        super.onBufferingStartCallBack()
        // Seeking is blocked while the player buffers.
        binding.seekbar.isEnabled = false
    }

    override fun onBufferingStopCallBack() {
        super.onBufferingStopCallBack()
        binding.seekbar.isEnabled = true
    }


    /**
     * VOICE_LIST_KEY names the DataStore setting that holds the voice list JSON; EVENT_ID tags the
     * analytics page and event.
     */
    companion object {
        val VOICE_LIST_KEY = "voiceListJson"
        const val EVENT_ID = "wonderbox_visit_audio_play"
    }
}
