/*
 * Supplies chat images to the Unicorn SDK through Glide. `loadImageSync` always returns null, so
 * bitmaps come only from the async `loadImage` path. That path fetches the image through the
 * application context and reports the result to the SDK's listener.
 */
package com.dalridor.im

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import com.blankj.utilcode.util.Utils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.qiyukf.unicorn.api.ImageLoaderListener
import com.qiyukf.unicorn.api.UnicornImageLoader

class ImImageLoader : UnicornImageLoader {
    override fun loadImageSync(uri: String?, width: Int, height: Int): Bitmap? {
        return null
    }

    override fun loadImage(uri: String, width: Int, height: Int, listener: ImageLoaderListener) {
        val mWidth: Int
        val mHeight: Int
        // If either size is zero or negative, both fall back to original size; for example, (0,
        // 200) loads at full size, not 0 by 200.
        if (width <= 0 || height <= 0) {
            mWidth = Target.SIZE_ORIGINAL
            mHeight = Target.SIZE_ORIGINAL
        } else {
            mWidth = width
            mHeight = height
        }
        // The application context keeps the request from being bound to any activity's lifecycle.
        Glide.with(Utils.getApp()).asBitmap().load(uri).into(object : CustomTarget<Bitmap>(mWidth, mHeight) {
            // Nothing to release here, since the bitmap is handed straight to the listener.
            override fun onLoadCleared(placeholder: Drawable?) {}
            override fun onResourceReady(
                resource: Bitmap,
                transition: Transition<in Bitmap>?
            ) {
                listener.onLoadComplete(resource)
            }
            // On failure the listener is told so the chat view stops waiting.
            override fun onLoadFailed(errorDrawable: Drawable?) {
                listener.onLoadFailed(Exception("Image load failed: $uri"))
            }
            override fun onLoadStarted(placeholder: Drawable?) {}
        })
    }
}
