/*
 * Owns one AliPlayer, created with the view, and forwards source, prepare, start, pause, seek and
 * listener calls to it. Completion is intercepted: when loop is set here, the player seeks to 0
 * and starts again, and the completion listener is not told; otherwise the listener is told.
 * Volume is mirrored in a readable property each time it is set through this view. The player has
 * somewhere to draw only after setSurfaceType(SURFACE_VIEW) adds a SurfaceView whose holder is
 * passed to it.
 */
package com.dalridor.player.widget

import android.content.Context
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import android.widget.FrameLayout
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource

/**
 * A video view over one AliPlayer: it draws into a SurfaceView and passes the player's calls and
 * callbacks through. Loop and volume are kept here; a completed source starts again when looping.
 */
class AliyunRenderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    enum class SurfaceType { TEXTURE_VIEW, SURFACE_VIEW }

    private val player: AliPlayer = AliPlayerFactory.createAliPlayer(context)
    private var loop = false
    private var completionListener: IPlayer.OnCompletionListener? = null
    var volume = 1f
        private set

    init {
        player.setOnCompletionListener {
            // The flag is read at each completion, so setLoop takes effect at the next end of the
            // video.
            if (loop) {
                player.seekTo(0, IPlayer.SeekMode.Accurate)
                player.start()
            } else {
                completionListener?.onCompletion()
            }
        }
    }

    fun setSurfaceType(type: SurfaceType) {
        // Any earlier surface is removed first; TEXTURE_VIEW adds no child.
        removeAllViews()
        if (type == SurfaceType.SURFACE_VIEW) {
            val surfaceView = SurfaceView(context)
            surfaceView.holder.addCallback(object : SurfaceHolder.Callback {
                // The player's display follows the surface's life: it is set when the surface is
                // created, told of size changes, and cleared when the surface is destroyed.
                override fun surfaceCreated(holder: SurfaceHolder) = player.setDisplay(holder)
                override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) =
                    player.surfaceChanged()
                override fun surfaceDestroyed(holder: SurfaceHolder) = player.setDisplay(null)
            })
            addView(surfaceView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        }
    }

    fun setOnPreparedListener(listener: IPlayer.OnPreparedListener) = player.setOnPreparedListener(listener)

    fun setOnStateChangedListener(listener: IPlayer.OnStateChangedListener) = player.setOnStateChangedListener(listener)

    fun setOnCompletionListener(listener: IPlayer.OnCompletionListener) {
        completionListener = listener
    }

    fun setLoop(loop: Boolean) {
        this.loop = loop
    }

    fun setVolume(volume: Float) {
        // Stored before it is passed on, so the volume property reads back the last value set
        // here.
        this.volume = volume
        player.setVolume(volume)
    }

    fun setDataSource(source: UrlSource) = player.setDataSource(source)

    fun prepare() = player.prepare()

    fun start() = player.start()

    fun pause() = player.pause()

    fun seekTo(position: Long, mode: IPlayer.SeekMode) = player.seekTo(position, mode)
}
