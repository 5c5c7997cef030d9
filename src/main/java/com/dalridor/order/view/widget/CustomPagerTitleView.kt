/*
 * Lays out a tab title as a LinearLayout that forwards every MagicIndicator title callback to each
 * direct child that is a ColorTransitionPagerTitleView. Several such labels in one tab therefore
 * change colour together, while other children, such as icons, are left unchanged.
 */
package com.dalridor.order.view.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * The overloads provide the one-, two- and three-argument constructors used from code and by XML
 * inflation.
 */
class CustomPagerTitleView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr), IPagerTitleView {
    override fun onSelected(index: Int, totalCount: Int) {
        //选中
        for (view in children) {
            //只处理布局内的ColorTransitionPagerTitleView
            if (view is ColorTransitionPagerTitleView) {
                view.onSelected(index, totalCount)
            }
        }
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        //取消选中
        for (view in children) {
            if (view is ColorTransitionPagerTitleView) {
                view.onDeselected(index, totalCount)
            }
        }
    }

    /**
     * Progress and direction are passed through unchanged, so each child works out its own colour
     * blend for the swipe.
     */
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        for (view in children) {
            if (view is ColorTransitionPagerTitleView) {
                view.onLeave(index, totalCount, leavePercent, leftToRight)
            }
        }
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        for (view in children) {
            if (view is ColorTransitionPagerTitleView) {
                view.onEnter(index, totalCount, enterPercent, leftToRight)
            }
        }
    }
}
