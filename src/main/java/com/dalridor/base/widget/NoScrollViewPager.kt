/*
 * A ViewPager whose swiping can be switched off, and whose one-argument page change jumps to the
 * page without animation; the two-argument form still honours the caller's smoothScroll flag.
 */
package com.dalridor.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * 自定义ViewPager，去掉了滚动动画。
 */
class NoScrollViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {
    /**
     * When false, both touch handlers return false, so the pager neither intercepts nor consumes
     * drags.
     */
    var scrollable = true
    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (!scrollable) false else super.onTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (!scrollable) false else super.onInterceptTouchEvent(ev)
    }

    override fun setCurrentItem(item: Int) {
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
    }

}
