/*
 * Draws a banner page indicator as a row of rounded rectangles. The one at config.currentPosition
 * uses the selected color and width, and the rest use the normal ones. onMeasure recomputes the
 * corner radii and sizes the view to fit all the rectangles plus the gaps between them. onDraw
 * then walks left to right with the same widths and spacing. With one page or none, both return
 * right after calling super.
 */
package com.dalridor.course.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator

/**
 * Description: 圆角矩形
 *
 */
class RoundRectIndicator @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BaseIndicator(context, attrs, defStyleAttr) {

    /**
     * Half-widths used as corner radii; onMeasure recomputes them from the current config.
     */
    private var mNormalRadius = config.normalWidth / 2
    private var mSelectedRadius = config.selectedWidth / 2

    private var maxRadius = 0

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val count: Int = config.indicatorSize
        if (count <= 1)
            return
        mNormalRadius = config.normalWidth / 2
        mSelectedRadius = config.selectedWidth / 2
        maxRadius = Math.max(mSelectedRadius.toDouble(), mNormalRadius.toDouble()).toInt()
        // Width example: 4 pages, normal 10, selected 20 and space 5 give 15 + 20 + 30 = 65
        // pixels.
        val unSelectedMargin = config.indicatorSpace * (count - 1)
        val unSelectedLength = count - 1
        // Measured height is the larger of the two widths.
        val height: Int = Math.max(
            config.normalWidth,
            config.selectedWidth
        )
        setMeasuredDimension(
            unSelectedMargin + config.selectedWidth + config.normalWidth * unSelectedLength,
            height
        )
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val count: Int = config.indicatorSize
        if (count <= 1)
            return
        var left = 0f
        for (i in 0 until count) {
            mPaint.setColor(
                if (config.currentPosition == i) config.selectedColor else config.normalColor
            )
            val width: Int =
                if (config.currentPosition == i) config.selectedWidth else config.normalWidth
            val radius = if (config.currentPosition == i) mSelectedRadius else mNormalRadius
            var rectF = RectF()
            rectF.left = left
            rectF.top = 0f
            rectF.right =
                left + if (config.currentPosition == i) config.selectedWidth else config.normalWidth
            rectF.bottom = config.height.toFloat()

            // The x corner radius is always the larger half-width, and the y radius is the
            // half-width of this rectangle's own state.
            canvas.drawRoundRect(rectF, maxRadius.toFloat(), radius.toFloat(), mPaint)
            // Each rectangle starts after the previous one's width plus the configured gap,
            // matching the width set in onMeasure.
            left += config.indicatorSpace.toFloat() + width.toFloat()
        }
    }
}
