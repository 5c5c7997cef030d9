/*
 * Opened through start, which puts the video's address and the text into the intent. init shows
 * the text row only when the text is not empty, gives the address to the player with autoplay on
 * and hides the play button. The player is told of the activity's resume, stop and destroy, and
 * onClick handles the back and play-button ids.
 */
package com.dalridor.wonder.growthrecord.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.aliyun.player.source.UrlSource
import com.blankj.utilcode.util.StringUtils
import com.dalridor.base.view.SimpleActivity
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityAliplayerBinding

/**
 * Plays a record's video from its address, with the record's text under it; the play button
 * starts it again.
 */
class AliPlayerActivity : SimpleActivity<GrowthrecordActivityAliplayerBinding>() {
    override fun setContentView(): Int = R.layout.growthrecord_activity_aliplayer

    override fun init() {
        super.init()
        // Sets the activity as the layout's view variable.
        binding.view = this
        // A missing extra becomes an empty string, so the text row is hidden rather than showing
        // nothing.
        val content = intent.getStringExtra("content") ?: ""
        binding.tvContent.text = content
        binding.llContent.visibility = if (StringUtils.isEmpty(content)) View.GONE else View.VISIBLE
        binding.videoView.setAutoPlay(true)
        // The address is read from the path extra that start puts into the intent.
        binding.videoView.setLocalSource(UrlSource().apply { uri = intent.getStringExtra("path") })
        binding.imgVideoPlayer.visibility = View.GONE
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_back -> finish()
            R.id.img_video_player -> {
                // Starting again hides the button so it does not cover the video.
                binding.videoView.start()
                binding.imgVideoPlayer.visibility = View.GONE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Each lifecycle call is passed on to the player after the activity's own.
        binding.videoView.onResume()
    }

    override fun onStop() {
        super.onStop()
        binding.videoView.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.videoView.onDestroy()
    }

    companion object {
        fun start(context: Context, path: String, content: String) {
            context.startActivity(Intent(context, AliPlayerActivity::class.java).apply {
                putExtra("path", path)
                putExtra("content", content)
            })
        }
    }
}
