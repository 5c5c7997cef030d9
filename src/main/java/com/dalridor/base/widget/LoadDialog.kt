/*
 * Shows a transparent, undimmed loading dialog that plays an animated GIF, and closes it when an
 * observed lifecycle reaches ON_DESTROY; this only happens once the dialog is added as an
 * observer.
 */
package com.dalridor.base.widget

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.ImageView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.dalridor.base.R

/**
 * The context is whichever activity is on top at construction time, so build the dialog only while
 * the intended activity is in front.
 */
class LoadDialog: Dialog(ActivityUtils.getTopActivity() as Context, R.style.loading_dialog_style), LifecycleObserver {

    init {
        setContentView(R.layout.base_dialog_loading)
        window?.addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED)
        window?.setBackgroundDrawableResource(android.R.color.transparent)
        val lp = window?.attributes
        lp?.alpha = 1.0f
        lp?.dimAmount = 0.0f // 黑暗度
        window?.attributes = lp

        val imageView = findViewById<ImageView>(R.id.iv_loading)
        val imgUrl = R.drawable.loading
        Glide.with(context)
            .asGif()
            .load(imgUrl)
            .into(imageView)
    }

    override fun show() {
        super.show()
    }

    /**
     * Closes the window before its owning lifecycle is gone.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        dismiss()
    }
}
