/*
 * A ViewPager whose touch swiping can be switched off through noScroll. Its single-argument
 * setCurrentItem always switches pages without animation.
 */
package com.dalridor.wonderbox.view.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class NoScrollViewPager:ViewPager {
    var noScroll = true //默认允许滑动
    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        // With noScroll false, touches are reported as unhandled and never intercepted, so swipes
        // cannot change the page while setCurrentItem still can.
        return if(noScroll){
            super.onTouchEvent(ev)
        }else{
            false
        }

    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if(noScroll){
            super.onInterceptTouchEvent(ev)
        }else{
            false
        }
    }
    override fun setCurrentItem(item: Int) {
        //true 表示有动画效果；false 表示无动画效果
        super.setCurrentItem(item, false)
    }

    override fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        super.setCurrentItem(item, smoothScroll)
    }
}
