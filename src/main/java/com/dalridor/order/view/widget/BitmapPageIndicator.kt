/*
 * Draws a bitmap as a MagicIndicator pager indicator, scaled into a small rectangle that sits
 * centred under the current tab and slides toward the next tab during a swipe. Tab bounds arrive
 * through onPositionDataProvide. Each onPageScrolled call then blends the current and next tab
 * positions into mLineRect and invalidates the view, and onDraw paints the bitmap into that
 * rectangle. Nothing is drawn until bitmap is set and a scroll has happened.
 */
package com.dalridor.order.view.widget

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/**
 * 以位图绘制的指示器
 */
class BitmapPageIndicator(context: Context) : View(context), IPagerIndicator {
    var mXOffset = 0f
    /**
     * Lifts the rectangle this many pixels above the view's bottom edge.
     */
    var mYOffset = 0f
    var mRoundRadius = 0f
    /**
     * Rectangle height and width in pixels, set by init to 3dp and 10dp.
     */
    var mHeight = 0f
    var mWidth = 0f
    /**
     * The left edge uses the start interpolator and the right edge uses the end one; since both
     * are linear, the edges move in step.
     */
    private var mStartInterpolator: Interpolator = LinearInterpolator()
    private var mEndInterpolator: Interpolator = LinearInterpolator()
    /**
     * Rewritten on every scroll and read by onDraw.
     */
    private val mLineRect = RectF()
    private var mPaint: Paint? = null
    var mColors: List<Int>? = null
    var mPositionDataList: List<PositionData>? = null
    var bitmap: Bitmap? = null

    private fun init(context: Context) {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint!!.style = Paint.Style.FILL
        mHeight = UIUtil.dip2px(context, 3.0).toFloat()
        mWidth = UIUtil.dip2px(context, 10.0).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        bitmap?.let {
            // A null source rect scales the whole bitmap into mLineRect.
            canvas.drawBitmap(it, null, mLineRect, mPaint)
        }
    }

    override fun onPageScrolled(
        position: Int, positionOffset: Float, positionOffsetPixels: Int
    ) {
        mPositionDataList?.let {
            if (it.isNotEmpty()) {
                // 计算锚点位置
                val current =
                    FragmentContainerHelper.getImitativePositionData(
                        it,
                        position
                    )
                val next =
                    FragmentContainerHelper.getImitativePositionData(
                        it,
                        position + 1
                    )
                val leftX: Float
                val nextLeftX: Float
                val endX: Float
                val nextEndX: Float
                // Centres a span of mWidth on a tab. For example, mLeft 100, width 60 and mWidth
                // 30 give leftX 115 and endX 145.
                leftX = (
                        current.mLeft + (
                                current.width() - mWidth
                                ) / 2
                        )
                nextLeftX = (
                        next.mLeft + (
                                next.width() - mWidth
                                ) / 2
                        )
                endX = (
                        current.mLeft + (
                                current.width() + mWidth
                                ) / 2
                        )
                nextEndX = (
                        next.mLeft + (
                                next.width() + mWidth
                                ) / 2
                        )
                // With positionOffset 0.5, leftX 115 and nextLeftX 215, the left edge lands at
                // 165.
                mLineRect.left = (
                        leftX + (nextLeftX - leftX)
                                * mStartInterpolator.getInterpolation(positionOffset)
                        )
                mLineRect.right = (
                        endX + (nextEndX - endX)
                                * mEndInterpolator.getInterpolation(positionOffset)
                        )
                // Anchors the rectangle to the bottom. With view height 40, mHeight 9 and mYOffset
                // 0, it spans 31 to 40.
                mLineRect.top = height - mHeight - mYOffset
                mLineRect.bottom = height - mYOffset
                invalidate()
            }
        }
    }

    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPositionDataProvide(dataList: List<PositionData>?) {
        // Only stored here; the rectangle is not placed until the next onPageScrolled.
        mPositionDataList = dataList
    }

    /**
     * Declared after the properties, so they are already initialised when init assigns the paint
     * and sizes.
     */
    init {
        init(context)
    }
}
