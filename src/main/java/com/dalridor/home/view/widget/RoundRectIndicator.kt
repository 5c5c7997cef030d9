/*
 * Draws a row of rounded-rectangle banner indicators in which the selected item uses its own width
 * and color. onMeasure re-reads the radii from the shared indicator config and sizes the view.
 * onDraw then lays the items out left to right. Both methods skip their work when there is at most
 * one item.
 */
package com.dalridor.home.view.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.RectF
import android.util.AttributeSet
import com.youth.banner.indicator.BaseIndicator
import kotlin.math.max

class RoundRectIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    BaseIndicator(context, attrs, defStyleAttr) {
    private var mNormalRadius = 0
    private var mSelectedRadius = 0
    /**
     * Larger of the two radii, used as the horizontal corner radius of every item; it is set only
     * in onMeasure.
     */
    private var maxRadius = 0

    init {
        mNormalRadius = config.normalWidth / 2
        mSelectedRadius = config.selectedWidth / 2
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (config.indicatorSize <= 1) {
            return
        }
        mNormalRadius = config.normalWidth / 2
        mSelectedRadius = config.selectedWidth / 2
        maxRadius = Math.max(mSelectedRadius, mNormalRadius)
        // For example, 3 items with normal width 10, selected width 20 and spacing 5 give 5*2 + 20
        // + 10*2 = 50 pixels.
        val width = config.indicatorSpace * (config.indicatorSize - 1) +
                config.selectedWidth + config.normalWidth * (config.indicatorSize - 1)
        val height = max(config.normalWidth, config.selectedWidth)
        setMeasuredDimension(width, height)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (config.indicatorSize <= 1) {
            return
        }

        var left = 0f
        for (i in 0 until config.indicatorSize) {
            mPaint.color =
                if (config.currentPosition == i) config.selectedColor else config.normalColor
            // Despite its name, this holds the item's width, which is used below to advance left.
            val height =
                if (config.currentPosition == i) config.selectedWidth else config.normalWidth
            val radius =
                if (config.currentPosition == i) mSelectedRadius else mNormalRadius
            val mRect = RectF()
            mRect.left = left
            mRect.top = 0f
            mRect.right =
                if (config.currentPosition == i) left + config.selectedWidth else left + config.normalWidth
            mRect.bottom = config.height.toFloat()
            // 圆角矩形
            canvas.drawRoundRect(mRect, maxRadius.toFloat(), radius.toFloat(), mPaint)
            left += (height + config.indicatorSpace).toFloat()
        }
    }

}
