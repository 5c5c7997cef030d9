/*
 * Screen that trims a video. It passes the source path from the "src" extra, together with the
 * app's external files directory, to ClipVideoView. It shows a loading state until the view
 * reports that the video has finished loading. When clipping finishes it returns the result path
 * to the caller and closes.
 */
package com.dalridor.wonder.growthrecord.view.activity

import android.content.Intent
import com.dalridor.base.view.BaseActivity
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.databinding.GrowthrecordActivityVideoClipBinding
import com.dalridor.wonder.growthrecord.view.widget.ClipVideoView
import com.dalridor.wonder.growthrecord.viewmodel.VideoClipViewModel

/**
 * fileName       : VideoClipActivity
 */
class VideoClipActivity : BaseActivity<GrowthrecordActivityVideoClipBinding, VideoClipViewModel>() {
    override fun setContentView(): Int {
        return R.layout.growthrecord_activity_video_clip
    }

    override fun init() {
        super.init()
        vm.showLoading()
        // getExternalFilesDir can return null, for example when shared storage is unavailable, and
        // then an empty string is passed.
        binding.clipVideoView.setPath(intent.getStringExtra("src"), getExternalFilesDir("")?.absolutePath?:"")
        binding.clipVideoView.setIClipVideoListener(object: ClipVideoView.IClipVideoListener{
            // Loading is dismissed whether isSuccess is true or false.
            override fun onFinishVideo(isSuccess: Boolean) {
                vm.dismissLoading()
            }

            override fun onClipFinishVideo(path: String) {
                val intent = Intent()
                intent.putExtra("clipPath", path)
                // The caller must check for result code 21, not RESULT_OK, and then read the
                // "clipPath" extra.
                setResult(21, intent)
                finish()
            }

            override fun onCancel() {
                // No result is set here, so the caller receives the default canceled result.
                finish()
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // The clip view is released after the activity's own teardown.
        binding.clipVideoView.onDestroy()
    }
}
