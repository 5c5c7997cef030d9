/*
 * Draws a bitmap as a tab indicator that slides beneath a tab strip. The navigator supplies tab
 * positions through onPositionDataProvide, and each onPageScrolled call moves a rectangle between
 * the current and next tab. onDraw then stretches the bitmap into that rectangle. Nothing moves
 * until position data has been provided, and nothing is drawn while bitmap is null.
 */
package com.dalridor.knowledge.view.widget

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
    var bitmap: Bitmap? = null
    var mHeight = 0f
    var mWidth = 0f
    var mXOffset = 0f
    var mYOffset = 0f
    private var mPaint: Paint? = null
    private var mStartInterpolator: Interpolator = LinearInterpolator()
    private var mEndInterpolator: Interpolator = LinearInterpolator()
    private val mLineRect = RectF()
    var mPositionDataList: List<PositionData>? = null
    var mColors: List<Int>? = null
    var mRoundRadius = 0f

    private fun init(context: Context) {
        mPaint = Paint(Paint.ANTI_ALIAS_FLAG).also {
            it.style = Paint.Style.FILL
        }
        mHeight = UIUtil.dip2px(context, 3.0).toFloat()
        mWidth = UIUtil.dip2px(context, 10.0).toFloat()
    }

    /**
     * With a null source rect the whole bitmap is scaled into mLineRect, so its drawn shape
     * follows mWidth and mHeight.
     */
    override fun onDraw(canvas: Canvas) {
        bitmap?.let {
            canvas.drawBitmap(it, null, mLineRect, mPaint)
        }
    }

    override fun onPageScrolled(
        position: Int,
        positionOffset: Float,
        positionOffsetPixels: Int
    ) {
        // Without position data there is no tab geometry, so the rectangle keeps its last bounds.
        if (mPositionDataList == null || mPositionDataList!!.isEmpty()) {
            return
        }

        // 计算锚点位置
        val current = FragmentContainerHelper.getImitativePositionData(
            mPositionDataList,
            position
        )
        val next = FragmentContainerHelper.getImitativePositionData(
            mPositionDataList,
            position + 1
        )
        val leftX: Float
        val nextLeftX: Float
        val rightX: Float
        val nextRightX: Float
        // Each edge centres an mWidth-wide span inside a tab. For example, a current tab at 0 and
        // a next tab at 100, both 100 wide, with mWidth 30, give leftX 35 and nextLeftX 135. At
        // offset 0.5 with the linear interpolators, left becomes 85 and right becomes 115.
        leftX = current.mLeft + (current.width() - mWidth) / 2
        nextLeftX = next.mLeft + (next.width() - mWidth) / 2
        rightX = current.mLeft + (current.width() + mWidth) / 2
        nextRightX = next.mLeft + (next.width() + mWidth) / 2
        mLineRect.left = leftX + (nextLeftX - leftX) * mStartInterpolator.getInterpolation(
            positionOffset
        )
        mLineRect.right =
            rightX + (nextRightX - rightX) * mEndInterpolator.getInterpolation(positionOffset)
        // The rectangle is mHeight tall, and its bottom sits mYOffset above the bottom of the
        // view.
        mLineRect.top = height - mHeight - mYOffset
        mLineRect.bottom = height.toFloat() - mYOffset
        invalidate()
    }

    override fun onPageSelected(position: Int) {}
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPositionDataProvide(dataList: List<PositionData?>?) {
        mPositionDataList = dataList as List<PositionData>?
    }

    /**
     * This block sits below the property initializers, which run in declaration order. Because of
     * that, the 3dp height and 10dp width set by init replace the 0f defaults instead of being
     * reset by them.
     */
    init {
        init(context)
    }
}
