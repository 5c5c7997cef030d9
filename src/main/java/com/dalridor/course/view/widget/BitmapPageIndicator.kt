/*
 * Draws a bitmap stretched into a small rectangle that slides along the bottom under the pager
 * titles as the pages scroll. Each pager callback is first forwarded to the optional wrapped
 * indicator. onPositionDataProvide stores the title bounds. onPageScrolled centres the rectangle
 * under the current title, moves it toward the next title by the scroll offset, and invalidates so
 * that onDraw paints the bitmap there. The rectangle has zero size until a scroll event sets it.
 */
package com.dalridor.course.view.widget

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

class BitmapPageIndicator(context: Context) : View(context), IPagerIndicator {

    private var mPaint: Paint? = null
    /**
     * Title bounds from onPositionDataProvide; when this is null or empty, onPageScrolled returns
     * after forwarding.
     */
    var mPositionDataList: List<out PositionData>? = null
    var mYOffset = 0f
    var mXOffset = 0f
    var mWidth = 0f
    var mHeight = 0f
    var mRoundRadius = 0f
    private var mStartInterpolator: Interpolator = LinearInterpolator()
    private var mEndInterpolator: Interpolator = LinearInterpolator()
    private val mLineRect = RectF()
    var bitmap: Bitmap? = null
    var indicator: IPagerIndicator? = null

    var mColors: List<Int>? = null
    private fun init(context: Context) {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint!!.style = Paint.Style.FILL

        // Default rectangle size in pixels, 3dp tall and 10dp wide; the width stays fixed rather
        // than following each title's width.
        mHeight = UIUtil.dip2px(context, 3.0).toFloat()
        mWidth = UIUtil.dip2px(context, 10.0).toFloat()



    }

    override fun onDraw(canvas: Canvas) {
        // The whole bitmap is scaled to fill mLineRect because the source rectangle is null.
        if (bitmap != null) canvas.drawBitmap(bitmap!!, null, mLineRect, mPaint)

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (indicator != null) indicator!!.onPageScrolled(
            position,
            positionOffset,
            positionOffsetPixels
        )
        if (mPositionDataList == null || mPositionDataList!!.isEmpty()) {
            return
        }

        val current = FragmentContainerHelper.getImitativePositionData(mPositionDataList!!, position)
        val next = FragmentContainerHelper.getImitativePositionData(mPositionDataList!!, position + 1)

        // Each edge is the title's centre minus or plus half of mWidth, for example title left 100
        // and width 80 with mWidth 10 give leftX 135 and rightX 145.
        val leftX = current.mLeft + (current.width() - mWidth) / 2
        val nextLeftX = next.mLeft + (next.width() - mWidth) / 2
        val rightX = current.mLeft + (current.width() + mWidth) / 2
        val nextRightX = next.mLeft + (next.width() + mWidth) / 2

        // Both edges move by the interpolated offset; with linear interpolators, offset 0.5 and
        // nextLeftX 235, the left edge becomes 135 + 100 × 0.5 = 185.
        mLineRect.left = leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(
            positionOffset
        )
        mLineRect.right = rightX + (nextRightX - rightX) * mEndInterpolator.getInterpolation(
            positionOffset
        )
        // The rectangle sits on the bottom edge of this view, raised by mYOffset.
        mLineRect.top = height - mHeight - mYOffset
        mLineRect.bottom = height.toFloat() - mYOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {
        if (indicator != null) indicator!!.onPageSelected(position)

    }

    override fun onPageScrollStateChanged(state: Int) {
        if (indicator != null) indicator!!.onPageScrollStateChanged(state)

    }

    override fun onPositionDataProvide(dataList: List<PositionData>?) {
        if (indicator != null) indicator!!.onPositionDataProvide(dataList)
        // The wrapped indicator receives the list before it is stored here.
        mPositionDataList = dataList
    }

    /**
     * Runs after all the property initializers above, so the paint and default sizes replace their
     * initial values.
     */
    init {

        init(context)
    }
}
