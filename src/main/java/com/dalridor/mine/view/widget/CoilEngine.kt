package com.dalridor.mine.view.widget

import android.content.Context
import android.widget.ImageView
import coil.load
import coil.size.Scale
import com.luck.picture.lib.engine.ImageEngine
import com.dalridor.mine.R

/**
 * The picture selector's image loader, through Coil: pictures at full size, album covers and grid
 * cells cropped to their view. Coil pauses nothing, so pause and resume do nothing.
 */
class CoilEngine : ImageEngine {
    override fun loadImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url)
    }

    override fun loadImage(context: Context, imageView: ImageView, url: String, maxWidth: Int, maxHeight: Int) {
        imageView.load(url) {
            size(maxWidth, maxHeight)
        }
    }

    override fun loadAlbumCover(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            scale(Scale.FILL)
            placeholder(R.drawable.base_image_default)
        }
    }

    override fun loadGridImage(context: Context, url: String, imageView: ImageView) {
        imageView.load(url) {
            scale(Scale.FILL)
            placeholder(R.drawable.base_image_default)
        }
    }

    override fun pauseRequests(context: Context) {
    }

    override fun resumeRequests(context: Context) {
    }
}
