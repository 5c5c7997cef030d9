/*
 * Draws a bitmap as the selection indicator of a tab bar, sliding it between tabs as the pager
 * scrolls. onPositionDataProvide supplies each tab's bounds. onPageScrolled centres an mWidth-wide
 * rect under the current and next tab, interpolates between the two by the scroll offset, then
 * invalidates so onDraw stretches the bitmap into that rect. Nothing appears until a bitmap is set
 * and a scroll event has placed the rect.
 */
package com.dalridor.resource.view.widget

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
    var mYOffset = 0f
    var mRoundRadius = 0f
    private var mStartInterpolator: Interpolator? = LinearInterpolator()
    private var mEndInterpolator: Interpolator? = LinearInterpolator()
     var mWidth = 0f
     var mHeight = 0f
     var mXOffset = 0f
    var mColors: List<Int>? = null
     var mPositionDataList: List<PositionData>? = null
    private val mLineRect = RectF()
    var bitmap: Bitmap? = null

    init {
        init(context)
    }

    private fun init(context: Context) {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
        mPaint?.setStyle(Paint.Style.FILL)
        // The defaults are 3dp high and 10dp wide in pixels. The public fields can be overwritten
        // after construction, before the next scroll.
        mHeight = UIUtil.dip2px(context, 3.0).toFloat()
        mWidth = UIUtil.dip2px(context, 10.0).toFloat()
    }

    override fun onDraw(canvas: Canvas) {
        bitmap?.let {
            // A null source rect scales the whole bitmap into mLineRect, so its aspect follows
            // mWidth by mHeight.
            canvas.drawBitmap(it, null, mLineRect, mPaint)
        }

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        if (mPositionDataList == null || mPositionDataList!!.isEmpty()) {
            return
        }
            val current: PositionData = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position)
            val next: PositionData = FragmentContainerHelper.getImitativePositionData(mPositionDataList, position + 1)
            // Centres the indicator under a tab. For a tab at left 100 and width 60 with mWidth
            // 10, the left edge is 125 and the right edge 135; halfway to a next tab at left 160,
            // linear interpolation gives a left edge of 155.
            val leftX: Float = current.mLeft + (current.width() - mWidth) / 2
            val nextLeftX: Float = next.mLeft + (next.width() - mWidth) / 2
            val rightX: Float = current.mLeft + (current.width() + mWidth) / 2
            val nextRightX: Float = next.mLeft + (next.width() + mWidth) / 2
            mLineRect.left = leftX + (nextLeftX - leftX) * mStartInterpolator!!.getInterpolation(positionOffset)
            mLineRect.right = rightX + (nextRightX - rightX) * mEndInterpolator!!.getInterpolation(positionOffset)
            // The rect is bottom-aligned in the view and lifted by mYOffset.
            mLineRect.top = height - mHeight - mYOffset
            mLineRect.bottom = height - mYOffset
            invalidate()
    }

    override fun onPageSelected(position: Int) {
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onPositionDataProvide(dataList: List<PositionData>) {
        mPositionDataList = dataList
    }

}
