package com.dalridor.mine.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.abs

/**
 * A row that slides left to show its delete button: the first child fills the row, the second
 * (the delete button) lies to its right and comes into view as the row is swiped. Let go past
 * half the button and it stays open, otherwise it closes.
 */
class LeftDeleteView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    /** Told whether the row is now open. */
    var statusChangeListener: ((Boolean) -> Unit)? = null
    private var scrollable = true
    private var downX = 0f
    private var startScroll = 0
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    private val deleteWidth get() = if (childCount > 1) getChildAt(1).measuredWidth else 0

    fun canScroll(can: Boolean) {
        scrollable = can
    }

    fun resetDeleteStatus() {
        scrollTo(0, 0)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        val width = right - left
        getChildAt(0)?.layout(0, 0, width, bottom - top)
        getChildAt(1)?.let { it.layout(width, 0, width + it.measuredWidth, bottom - top) }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!scrollable) return false
        when (ev.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                startScroll = scrollX
            }
            MotionEvent.ACTION_MOVE -> return abs(ev.x - downX) > touchSlop
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!scrollable) return super.onTouchEvent(event)
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                startScroll = scrollX
            }
            MotionEvent.ACTION_MOVE ->
                scrollTo((startScroll + downX - event.x).toInt().coerceIn(0, deleteWidth), 0)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                val open = scrollX > deleteWidth / 2
                scrollTo(if (open) deleteWidth else 0, 0)
                statusChangeListener?.invoke(open)
            }
        }
        return true
    }
}
