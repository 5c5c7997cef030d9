/*
 * Plays one audio URL with a MediaPlayer, showing its length, a running position and a seek bar.
 * start() puts the URL and title into the intent. init prepares the player asynchronously and
 * begins playback once prepared, if the screen is at least started. The play button, completion
 * and onStop each switch the shared play flag and icon and cancel the ticker job, while
 * startProgressTicker refreshes the position text and seek bar. The player is released in
 * onDestroy, so mp must not be used after that.
 */
package com.dalridor.course.view.activity

import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.view.View
import android.widget.SeekBar
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.dalridor.base.bean.Title
import com.dalridor.base.view.SimpleActivity
import com.dalridor.course.R
import com.dalridor.course.databinding.CourseActivityAudioPlayBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

class AudioPlayActivity : SimpleActivity<CourseActivityAudioPlayBinding>() {
    companion object {
        const val URL = "URL"
        const val TITLE = "title"
        fun start(context: Context, url: String,title:String) {
            val intent = Intent(context, AudioPlayActivity::class.java).apply {
                putExtra(URL, url)
                putExtra(TITLE, title)
            }
            context.startActivity(intent)
        }
    }

    override fun setContentView() = R.layout.course_activity_audio_play


    override fun init() {
        super.init()
        // Falls back to the course_resource string when the caller passed no title.
        var title = intent.getStringExtra(TITLE)
        if (title == null) {
            title = getString(R.string.course_resource)
        }
        binding.title = Title(title, background = resources.getColor(R.color.transparent), action = this)

        binding.tvName.text = title

        binding.view = this
        mp = MediaPlayer()
        val stringExtra = intent.getStringExtra(URL)
        mp.setDataSource(stringExtra)
        mp.prepareAsync()
        mp.setOnPreparedListener {
            // Milliseconds become m:ss, so 125000 ms gives 125 s, shown as 2:05 after zero
            // padding.
            val duration = (mp.duration) / 1000
            val ds = duration % 60
            var s = "$ds"
            if (duration % 60 < 10) {
                s = "0$ds"
            }
            binding.tvDuration.text = "${duration / 60}:$s"
            // Playback only starts automatically while the screen is at least started, so a screen
            // that went to the background does not begin playing.
            if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
                binding.ivPlay.setImageResource(R.drawable.course_icon_pause)
                play = true
                it.start()
                startProgressTicker()
            }
        }
        mp.setOnCompletionListener {
            binding.ivPlay.setImageResource(R.drawable.course_icon_play)
            play = false
            job?.cancel()
        }
        binding.seekbar.progress = 0
        binding.seekbar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {

            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {

                val duration = mp.duration
                // Maps the bar position to milliseconds. The Long keeps the product from
                // overflowing Int, so progress 500 of max 1000 on a 200000 ms track seeks to
                // 100000.
                mp.seekTo((duration.toLong() * seekBar.progress / seekBar.max).toInt())
            }

        })
    }

    var job: Job? = null
    lateinit var mp: MediaPlayer
    var play = false


    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.iv_play -> {
                // Toggles the flag first, so play now tells which action to take.
                play = !play
                if (play) {
                    binding.ivPlay.setImageResource(R.drawable.course_icon_pause)
                    mp.start()
                    startProgressTicker()
                } else {
                    binding.ivPlay.setImageResource(R.drawable.course_icon_play)
                    mp.pause()
                    job?.cancel()
                }

            }
        }
    }

    fun startProgressTicker() {
        // Each launch replaces job. The flow ticks every 100 ms on the IO dispatcher while
        // collection runs in lifecycleScope, reading the player and updating views.
        job = lifecycleScope.launch {
            flow {
                var i = 1
                while (true) {
                    delay(100)
                    emit(i)
                    if (i == Int.MAX_VALUE) {
                        break
                    }
                    i++
                }
            }.flowOn(Dispatchers.IO).collect {
                val currentPosition = mp.currentPosition
                val ds = (currentPosition / 1000) % 60
                var s = "$ds"
                if ((currentPosition / 1000) % 60 < 10) {
                    s = "0$s"
                }
                binding.tvProgress.text = "${(currentPosition / 1000) / 60}:$s"
                // Progress is on a 0 to 1000 scale, so 30000 ms of a 120000 ms track gives 250.
                binding.seekbar.progress = (mp.currentPosition.toLong() * 1000 / mp.duration).toInt()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        play = false
        binding.ivPlay.setImageResource(R.drawable.course_icon_play)
        // Leaving the screen pauses playback and stops the ticker, so the user must press play
        // again.
        mp.pause()
        job?.cancel()

    }

    override fun onDestroy() {
        super.onDestroy()
        mp.release()
    }

}
