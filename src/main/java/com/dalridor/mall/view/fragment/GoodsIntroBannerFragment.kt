/*
 * Shows one page of a goods intro banner as either a video or an image, chosen by the "type"
 * argument. init reads pos, type and url from the arguments, loads a video frame as a cover, and
 * for videos wires completion, prepared, info and error listeners on the player. Visibility
 * callbacks, the play button and the prepared listener all lead into play() and pause(), which
 * share the position, pause, stop and isComplete flags. play() starts a coroutine ticker that
 * writes playback progress on a 0 to 1000 scale every 100 ms; pause, completion and error cancel
 * it.
 */
package com.dalridor.mall.view.fragment

import android.media.MediaPlayer
import android.view.View
import androidx.lifecycle.lifecycleScope
import coil.ImageLoader
import coil.decode.VideoFrameDecoder
import coil.fetch.VideoFrameFileFetcher
import coil.fetch.VideoFrameUriFetcher
import coil.load
import coil.request.videoFrameMillis
import com.dalridor.base.view.BaseFragment
import com.dalridor.mall.R
import com.dalridor.mall.databinding.MallFragmentGoodsIntroBannerBinding
import com.dalridor.mall.viewmodel.GoodsIntroBannerViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.launch

/**
 * 商品详情介绍banner
 */
class GoodsIntroBannerFragment : BaseFragment<MallFragmentGoodsIntroBannerBinding, GoodsIntroBannerViewModel>() {
    /**
     * 1 means video and 2 means image; any other value skips both setup branches and leaves the
     * views as the layout defines them.
     */
    var type = 0
    var pos = 0 //序号
    var url = ""
    /**
     * Playback position in milliseconds, saved by pause() and reset to 0 on completion; onStart
     * uses it to pick the cover frame and play() seeks to it after a stop.
     */
    var position = 0
    var isPrepared = false
    var isComplete = false
    var visible = false
    var mp: MediaPlayer? = null
    /**
     * Set only by the play button, so a user pause survives page switches and keeps onVisible and
     * the prepared callback from resuming.
     */
    var pause = false
    var imageLoader: ImageLoader? = null
    var job : Job? = null
    var stop = false
    override fun setContentView(): Int {
        return R.layout.mall_fragment_goods_intro_banner
    }

    override fun init() {
        super.init()
        context?.let {
            // A separate loader with video frame fetchers and a decoder lets ivVideoCover show a
            // frame of the video; without a context it stays null and no frame cover is loaded.
            imageLoader = ImageLoader.Builder(it)
                .componentRegistry {
                    add(VideoFrameFileFetcher(it))
                    add(VideoFrameUriFetcher(it))
                    add(VideoFrameDecoder(it))
                }.build()
        }

        binding.view = this

        //获取传参
        val bundle = arguments
        bundle?.let {
            pos = it.getInt("pos")//第几个
            type = it.getInt("type")//素材类型
            url = it.getString("url") ?: ""//素材Url
            imageLoader?.run {
                binding.ivVideoCover.load(url, this){
                    videoFrameMillis(1)
                }
            }
            when(type){
                1->{
                    binding.rlPlay.visibility = View.VISIBLE
                    binding.ivCover.visibility = View.GONE
                    binding.player.run {
                        setVideoPath(url)
                        seekTo(0)
                        requestFocus()
                        setOnCompletionListener{
                            binding.ivPlay.setImageResource(R.drawable.mall_play)
                            position = 0
                            isComplete = true
                            job?.cancel()
                        }
                        setOnPreparedListener{
                            it.setVideoScalingMode(MediaPlayer.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING)
                            binding.player.setOnInfoListener{ _, what, _ ->
                                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                    //视频已播放，隐藏封面
                                    binding.ivVideoCover.visibility = View.GONE
                                    // Clears the completed state once a replay actually renders.
                                    isComplete = false
                                }
                                true
                            }
                            // Kept so the ticker can read position and duration and onDestroy can
                            // release it.
                            mp = it
                            isPrepared = true
                            //预加载完成回调后，如果当前页显示则直接播放
                            if (visible && !isComplete && !pause){
                                play()
                            }
                        }
                        setOnErrorListener{ _, _, _ ->
                            job?.cancel()
                            false
                        }
                    }
                }
                2->{
                    binding.rlPlay.visibility = View.GONE
                    binding.ivCover.visibility = View.VISIBLE
                    //图片封面
                    binding.ivCover.load(url){
                        placeholder(R.drawable.base_image_default)
                        error(R.drawable.base_image_default)
                    }
                }
            }

        }
    }

    override fun onStart() {
        super.onStart()
        // Shows the frame at the saved position on every start, so the cover matches where
        // playback stopped until rendering begins again.
        imageLoader?.run {
            //获取当前播放进度帧图
            binding.ivVideoCover.visibility = View.VISIBLE
            binding.ivVideoCover.load(url, this){
                videoFrameMillis(position.toLong())
            }
        }
    }

    override fun onFirstVisible() {//首次显示
        super.onFirstVisible()
        onVisible()
    }

    override fun onVisible() {//显示
        super.onVisible()
        visible = true
        // Autoplays only a prepared video that has not finished and was not paused by the user.
        if (type == 1 && !isComplete && !pause && isPrepared) play()
    }

    override fun onInvisible() {//隐藏
        super.onInvisible()
        visible = false
        // Calls pause() without setting the pause flag, so returning to the page resumes playback.
        if (type == 1) pause()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        stop = true
    }

    override fun onDestroy() {
        if (mp != null) {
            mp?.release()
        }
        mp = null
        super.onDestroy()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.iv_play) {
            //播放控制
            if (binding.player.isPlaying){
                //暂停
                pause = true
                pause()
            }else{
                //播放
                pause = false
                play()
            }
        }
    }

    /**
     * 播放
     */
    fun play(){
        binding.player.start()
        //播放进度帧图跟随播放/停止
        if (stop){
            stop = false
            //停止过,播放恢复到暂停的位置
            binding.player.seekTo(position)
        }
        // Pause, completion and error cancel the job started here.
        startProgressTicker()
        binding.ivPlay.setImageResource(R.drawable.mall_pause)
    }

    /**
     * 暂停
     */
    fun pause(){
        binding.player.pause()
        //播放进度帧图跟随播放/停止
        position = binding.player.currentPosition
        job?.cancel()
        binding.ivPlay.setImageResource(R.drawable.mall_play)
    }

    /**
     * 计时器
     */
    fun startProgressTicker(){
        job = lifecycleScope.launch {
            flow {
                // The loop runs until the job or lifecycleScope is cancelled.
                for (i in 1..Int.MAX_VALUE) {
                    delay(100)
                    emit(i)
                }
            }.flowOn(Dispatchers.IO).collect{ //每100毫秒执行一次
                try {
                    val current = mp?.currentPosition ?: 0
                    val duration = mp?.duration ?: 1
                    // For 15000 ms of 60000 ms this gives 15000 * 1000 / 60000 = 250; the Long
                    // multiply keeps long videos from overflowing Int, the fallback of 1 avoids
                    // dividing by zero when mp is null, and a zero duration throws into the catch.
                    binding.progress.progress = (current.toLong() * 1000 / duration).toInt()
                } catch (e:Exception){
                    //播放器状态异常时忽略本次进度更新
                }
            }
        }
    }

}
