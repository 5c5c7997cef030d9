/*
 * A MagicIndicator navigator that draws its circles itself and follows only page selection.
 * setCircleCount sets the number and resets to page 0, and onPageSelected moves the fill. Scroll
 * offsets are ignored, so the fill jumps rather than slides.
 */
package com.dalridor.home.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import com.blankj.utilcode.util.SizeUtils
import net.lucode.hackware.magicindicator.abs.IPagerNavigator

/**
 * One small circle per page, centred; the selected page's circle is filled.
 */
class DummyCircleNavigator(context: Context) : View(context), IPagerNavigator {
    private var circleCount = 0
    private var current = 0
    private val radius = SizeUtils.dp2px(3f).toFloat()
    private val spacing = SizeUtils.dp2px(8f).toFloat()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.parseColor("#FED100") }

    fun setCircleCount(count: Int) {
        circleCount = count
        current = 0
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Start x centres the row: e.g. width 300, 3 circles of radius 9 and spacing 24 span 3*18
        // + 2*24 = 102, so x starts at (300-102)/2 + 9 = 108.
        var x = (width - (circleCount * 2 * radius + (circleCount - 1) * spacing)) / 2 + radius
        for (i in 0 until circleCount) {
            paint.style = if (i == current) Paint.Style.FILL else Paint.Style.STROKE
            canvas.drawCircle(x, height / 2f, radius, paint)
            x += 2 * radius + spacing
        }
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    override fun onPageSelected(position: Int) {
        current = position
        invalidate()
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onAttachToMagicIndicator() {
    }

    override fun onDetachFromMagicIndicator() {
    }

    override fun notifyDataSetChanged() {
        invalidate()
    }
}
