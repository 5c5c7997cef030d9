/*
 * Plays audio from an address handed in by route and keeps the screen in step with the player's
 * state. init fills url from the intent and binds the title and view. When the player service
 * connects, url is passed to it; after that, the player's callbacks swap the play/pause icon, open
 * or close the needle image, spin or pause the cover, enable or disable the seekbar and write the
 * elapsed time. Taps on the play button switch the bound service between pause and play.
 */
package com.dalridor.resource.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.resource.constant.ServicePath
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.LinearInterpolator

import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.base.bean.Title
import com.dalridor.base.view.SimpleActivity
import com.dalridor.resource.R
import com.dalridor.resource.databinding.ResourceActivityAudioPlayByUrlBinding
import com.dalridor.resource.service.PlayerService

/**
 * 通过URL播放音频
 */
@Route(path = ServicePath.PLAY_BY_URL)
class AudioPlayByUrlActivity:SimpleActivity<ResourceActivityAudioPlayByUrlBinding>(){

    var initStatus = false

    /**
     * Set from the "url" intent extra when init calls ARouter inject; it keeps its current value
     * when the extra is missing.
     */
    @JvmField
    var url:String = ""

    /**
     * When false, progress callbacks still write the time text but leave the seekbar alone.
     */
    private var updateProgress = true

    /**
     * Turns the cover one full lap every 60 seconds, at constant speed and without end, starting
     * again from 0 each lap. It is lazy, so it is built from binding on first use by updateUi or
     * the pause and stop callbacks.
     */
    val circleAnimator by lazy { ObjectAnimator.ofFloat(binding.ivCover,"rotation",0f,360f).apply {
        duration=60000
        interpolator= LinearInterpolator()
        repeatCount = ObjectAnimator.INFINITE
        repeatMode = ObjectAnimator.RESTART
    } }

    override fun setContentView(): Int {
        return R.layout.resource_activity_audio_play_by_url
    }

    override fun init() {
        super.init()
        // Fills url through the matching Autowired class.
        ARouter.getInstance().inject(this)
        // Empty title text with a back icon, white text and a transparent background; this
        // activity is passed as the title's action.
        binding.title = Title(title = "", backIcon = resources.getDrawable(R.drawable.ic_back), titleTextColor = resources.getColor(R.color.white), background = resources.getColor(R.color.transparent), action = this)
        binding.view=this
    }

    // The address reaches the player once the screen is bound to the player service.
    override fun onServiceConnected() {
        (mService as? PlayerService)?.play(url)
    }

    override fun onStart() {
        super.onStart()
        // Shows the pause icon and starts or resumes the spin each time the screen becomes
        // visible, whatever the player is doing.
        updateUi()
    }

    override fun onDestroy() {
        circleAnimator?.cancel()
        super.onDestroy()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id){
            R.id.iv_play_voice-> {
                // Ignored while mService is null, that is, before the service connects.
                mService?.let {
                    if(it.isPlaying()){
                        it.pause()
                    }else{
                        it.play()
                    }
                }
            }
        }
    }
    /**
     * Gives the screen its playing look. resume keeps the cover's angle after a pause, while start
     * spins it again from 0 degrees.
     */
    fun updateUi() {


        binding.ivPlayVoice.setImageResource(R.drawable.resource_icon_pause_white)
        // 磁带转动

        if(circleAnimator!=null&& circleAnimator.isPaused){
            circleAnimator.resume()
        }else {
            circleAnimator.start()
        }
    }

    override fun onSoundPreparedCallBack() {
        super.onSoundPreparedCallBack()
        // The seekbar is usable once the source is prepared and stays locked during buffering.
        binding.seekbar.isEnabled=true
    }

    /**
     * Stop and pause share one look: the play icon, the spin paused at its current angle, and the
     * needles open.
     */
    override fun onPlayStopCallBack() {
        super.onPlayStopCallBack()
        binding.ivPlayVoice.setImageResource(R.drawable.resource_icon_play_white)

        circleAnimator?.pause()
        binding.ivPointers.setImageResource(R.drawable.resource_image_needles_open)

    }

    override fun onPlayStartCallBack() {
        super.onPlayStartCallBack()
        updateUi()
        binding.ivPointers.setImageResource(R.drawable.resource_image_needles_close)
    }

    override fun onPlayProgressCallBack(currPos: Long, duration: Long) {
        super.onPlayProgressCallBack(currPos, duration)
        // currPos is in milliseconds. For currPos 125400, time is 125 s, giving "2" and "5", which
        // is padded to "2:05".
        val time=currPos / 1000
        val minuteStr2: String = java.lang.Long.toString(time / 60)
        val secondsStr2: String = java.lang.Long.toString(time % 60)
        // 0:0格式返回，不方便查看，因为除60取整，不足60显示0，所以第二个肯定是就0或个位数，此类判断补个零
        val tempstr2 = if (time % 60 < 10) "0$secondsStr2" else secondsStr2
        binding.tvProgress.text = "$minuteStr2:$tempstr2"
        // No seekbar write happens during the first second. Progress is scaled to per-mille, so
        // currPos 30000 of duration 120000 gives 30000000 / 120000 = 250.
        if (updateProgress && time != 0L) {
            binding.seekbar.setProgress((((currPos * 1000).toFloat() / duration).toInt()))
        }
    }

    override fun onPlayPauseCallBack() {
        super.onPlayPauseCallBack()

        binding.ivPlayVoice.setImageResource(R.drawable.resource_icon_play_white)

        circleAnimator?.pause()
        binding.ivPointers.setImageResource(R.drawable.resource_image_needles_open)

    }

    override fun onSoundPlayCompleteCallBack() {
        super.onSoundPlayCompleteCallBack()

        // Resets only the icon and the needles.
        binding.ivPlayVoice.setImageResource(R.drawable.resource_icon_play_white)

        binding.ivPointers.setImageResource(R.drawable.resource_image_needles_open)

    }

    /**
     * Updates the UI first, then returns whatever the base class decides about handling the error.
     */
    override fun onErrorCallBack(): Boolean {

        binding.ivPlayVoice.setImageResource(R.drawable.resource_icon_play_white)

        binding.ivPointers.setImageResource(R.drawable.resource_image_needles_open)

        return super.onErrorCallBack()

    }


    override fun onBufferProgressCallBack(position: Long) {
        super.onBufferProgressCallBack(position)

    }

    override fun onBufferingStartCallBack() {
        super.onBufferingStartCallBack()

        // Locked while buffering, and unlocked again by onBufferingStopCallBack or when the sound
        // is prepared.
        binding.seekbar.isEnabled=false

    }

    override fun onBufferingStopCallBack() {
        super.onBufferingStopCallBack()

        binding.seekbar.isEnabled=true

    }

    override fun filterFloat(): Boolean {
        // Answers true to the base class's filterFloat query for this screen.
        return true
    }
}
