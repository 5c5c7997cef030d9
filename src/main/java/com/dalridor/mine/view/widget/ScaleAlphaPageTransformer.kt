package com.dalridor.mine.view.widget

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Pages beside the current one shrink and fade as they move away from the centre; setType turns
 * the scaling and the fading on or off.
 */
class ScaleAlphaPageTransformer : ViewPager.PageTransformer {
    private var scale = true
    private var alpha = true

    fun setType(scale: Boolean, alpha: Boolean) {
        this.scale = scale
        this.alpha = alpha
    }

    override fun transformPage(page: View, position: Float) {
        // 0 on the current page, 1 a whole page away (or further).
        val away = Math.min(1f, Math.abs(position))
        if (scale) {
            page.scaleX = 1f - MIN_DELTA * away
            page.scaleY = 1f - MIN_DELTA * away
        }
        if (alpha) {
            page.alpha = 1f - ALPHA_DELTA * away
        }
    }

    companion object {
        private const val MIN_DELTA = 0.15f
        private const val ALPHA_DELTA = 0.5f
    }
}
