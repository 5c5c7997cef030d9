/*
 * Acts as a pager title by passing each selected, deselected, leave and enter callback to the
 * IPagerTitleView held in iPagerTitleView. This lets the RelativeLayout hold any child views while
 * another object reacts to the title's state. When iPagerTitleView is null, each callback does
 * nothing.
 */
package com.dalridor.course.view.widget

import android.content.Context
import android.widget.RelativeLayout
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class CustomPagerTitleView(context: Context?) : RelativeLayout(context), IPagerTitleView {

    var iPagerTitleView: IPagerTitleView? = null

    override fun onSelected(index: Int, totalCount: Int) {
        if (iPagerTitleView != null) iPagerTitleView!!.onSelected(index, totalCount)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        if (iPagerTitleView != null) iPagerTitleView!!.onDeselected(index, totalCount)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        if (iPagerTitleView != null) iPagerTitleView!!.onLeave(index, totalCount, leavePercent, leftToRight)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        if (iPagerTitleView != null) iPagerTitleView!!.onEnter(index, totalCount, enterPercent, leftToRight)
    }
}
