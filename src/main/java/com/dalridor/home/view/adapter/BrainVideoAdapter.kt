/*
 * Binds each Video item to a row holding an Aliyun render view, a cover image, a play button and a
 * voice button, and coordinates playback across rows through one current index, currPlayPos. Every
 * bind prepares that row's player. Its state listener keeps the play icon, the cover visibility
 * and item.isPlaying in step, while isPause and isComplete on the items record what start() must
 * do next. Rows are reached later by position through getViewByPosition, so player calls from
 * pause(), start() and playPosition() reach only rows whose views are currently laid out. The
 * voiceOn flag is shared by all rows and is read again whenever a row is bound.
 */
package com.dalridor.home.view.adapter

import android.content.Context
import android.media.AudioManager
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.home.R
import com.dalridor.home.bean.Video
import com.dalridor.player.widget.AliyunRenderView

class BrainVideoAdapter : BaseQuickAdapter<Video, BaseViewHolder>(R.layout.home_layout_item_brain_video) {
    var audioManager: AudioManager? = null
    /**
     * Index of the item treated as the active video; it starts at 0, and playPosition() moves it.
     */
    var currPlayPos = 0
    /**
     * Shared mute state: false keeps every player at volume 0 until the voice button flips it.
     */
    var voiceOn: Boolean = false

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    }

    override fun convert(holder: BaseViewHolder, item: Video) {
        val vLeft = holder.getView<View>(R.id.vLeft)
        val vRight = holder.getView<View>(R.id.vRight)
        // The left spacer shows only on the first row and the right spacer on every row but the
        // last; with three items, left appears at 0 and right at 0 and 1.
        vLeft.visibility= if ( holder.layoutPosition == 0) View.VISIBLE else View.GONE
        vRight.visibility= if (holder.layoutPosition != data.size - 1) View.VISIBLE else View.GONE
        val player = holder.getView<AliyunRenderView>(R.id.player)
        val ivPlay = holder.getView<ImageView>(R.id.iv_play)
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        val ivVoice = holder.getView<ImageView>(R.id.iv_voice)
        Coil.imageLoader(ivCover.context).enqueue(
            ImageRequest.Builder(ivCover.context).data(item.coverFile).target(ivCover).build()
        )
        player.apply {
            setSurfaceType(AliyunRenderView.SurfaceType.SURFACE_VIEW)
            this.setOnPreparedListener {
                // Auto-starts on prepare only while the first item is current, so only the video
                // at position 0 plays by itself; play() still refuses it if it has already
                // completed.
                if (holder.layoutPosition == currPlayPos && currPlayPos == 0) {
                    play(this)
                }
            }

            // Player states: 3 started; 4 paused, 6 completed, 7 error
            this.setOnStateChangedListener {
                when (it) {
                    4, 6, 7 -> {
                        ivPlay.setImageResource(R.drawable.home_icon_play)
                        item.isPlaying = false
                        ivCover.visibility = ImageView.VISIBLE
                    }
                    3 -> {
                        ivPlay.setImageResource(R.drawable.home_icon_pause)
                        item.isPlaying = true
                        ivCover.visibility = ImageView.GONE
                    }
                }
            }
            // The completion flag makes start() rewind to 0 before replaying, and it stops play()
            // and playPosition() from starting the clip again.
            this.setOnCompletionListener {
                item.isComplete = true
            }
            val urlSource = UrlSource()
            urlSource.setUri(item.url)
            setLoop(false)
            setDataSource(urlSource)
            prepare()
            // New or rebound rows take the shared voiceOn state, which is how rows that were off
            // screen during a toggle catch up.
            if (voiceOn) {
                ivVoice.setImageResource(R.drawable.home_icon_voice_on)
                setVolume(1f)
            } else {
                ivVoice.setImageResource(R.drawable.home_icon_voice_off)
                setVolume(0f)
            }
        }

        ivPlay.setOnClickListener {
            // Tapping the current row toggles between pause and start; tapping another row pauses
            // the current one first and then moves playback to the tapped position.
            if (holder.layoutPosition == currPlayPos) {
                if (item.isPlaying) {
                    pause()
                } else {
                    start()
                }
            } else {
                pause()
                playPosition(holder.layoutPosition)
            }
        }
        ivVoice.setOnClickListener {
            voiceOn = !voiceOn
            // Walks every data index, but getViewByPosition yields null for rows without a
            // laid-out view, so the nullable casts skip them.
            this.data?.forEachIndexed { index, _ ->
                val currVideoIv = getViewByPosition(index, R.id.player) as? AliyunRenderView
                val currIvVoice = getViewByPosition(index, R.id.iv_voice) as? ImageView
                if (voiceOn) {
                    currIvVoice?.setImageResource(R.drawable.home_icon_voice_on)
                    currVideoIv?.setVolume(1f)
                } else {
                    currIvVoice?.setImageResource(R.drawable.home_icon_voice_off)
                    currVideoIv?.setVolume(0f)
                }
            }
        }
    }

    fun playPosition(pos: Int) {
        if (data.size > 0) {
            // The same position is a no-op. Otherwise the old row's player is paused before
            // currPlayPos moves, and a completed target is selected but not started.
            if (currPlayPos == pos) return
            (getViewByPosition(this.currPlayPos, R.id.player) as? AliyunRenderView)?.pause()
            currPlayPos = pos
            if (data[currPlayPos].isComplete) return
            play(getViewByPosition(this.currPlayPos, R.id.player) as AliyunRenderView)
        }
    }

    private fun play(player: AliyunRenderView) {
        if (data[currPlayPos].isComplete) return
        player.start()
    }

    fun start() {
        if (data.size > 0) {
            val isPause = data[currPlayPos].isPause
            val isComplete = data[currPlayPos].isComplete
            // Equivalent to isPause || isComplete: resumes a paused clip or replays a finished
            // one, and does nothing for an item that was never paused.
            if (isPause && !isComplete || isComplete) {
                val aliyunRenderView = getViewByPosition(this.currPlayPos,R.id.player) as AliyunRenderView
                if (isComplete) {
                    aliyunRenderView.seekTo(0, IPlayer.SeekMode.Accurate)
                    data[currPlayPos].isComplete = false
                }
                aliyunRenderView.start()
                data[currPlayPos].isPause = false
            }
        }
    }

    fun pause() {
        if (data.size > 0) {
            // The player view may not be attached
            var aliyunPlayerView: AliyunRenderView?
            try {
                val playPos = getViewByPosition(currPlayPos, R.id.player) as AliyunRenderView
                aliyunPlayerView = playPos
            } catch (e: Exception) {
                aliyunPlayerView = null
            }
            // isPause is set even when no view was found, so a later start() on this item will
            // still try to resume it.
            aliyunPlayerView?.pause()
            data[currPlayPos].isPause = true
        }
    }

}
