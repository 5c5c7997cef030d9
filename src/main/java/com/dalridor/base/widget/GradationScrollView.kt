package com.dalridor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

/**
 * A ScrollView that reports every scroll change, so a title bar can fade with the offset.
 */
class GradationScrollView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    ScrollView(context, attrs, defStyleAttr) {

    fun interface ScrollViewListener {
        fun onScrollChanged(scrollView: GradationScrollView, x: Int, y: Int, oldx: Int, oldy: Int)
    }

    var scrollViewListener: ScrollViewListener? = null

    override fun onScrollChanged(x: Int, y: Int, oldx: Int, oldy: Int) {
        super.onScrollChanged(x, y, oldx, oldy)
        scrollViewListener?.onScrollChanged(this, x, y, oldx, oldy)
    }
}
