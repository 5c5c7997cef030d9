/*
 * Restyles a tab TextView, held in a Ref.ObjectRef, when the navigator selects or deselects its
 * tab. It switches text colour, size and background between two fixed looks. The enter and leave
 * progress callbacks do nothing.
 */
package com.dalridor.course.view.activity

import android.widget.TextView
import com.dalridor.course.R
import kotlin.jvm.internal.Ref
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class SystemCourseMonthTabTitleView(private val tvTab: Ref.ObjectRef<TextView>, private val activity: SystemCourseActivity) : IPagerTitleView {
    override fun onSelected(index: Int, totalCount: Int) {
        // The view is read through element on each call, so a null element makes the styling a
        // no-op.
        tvTab.element?.setTextColor(activity.resources.getColor(R.color.white))
        tvTab.element?.textSize = 18.0f
        tvTab.element?.setBackgroundResource(R.color.green_67E4D6)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        tvTab.element?.setTextColor(activity.resources.getColor(R.color.black_1C1F21))
        tvTab.element?.textSize = 16.0f
        tvTab.element?.setBackgroundResource(R.color.gray_F3F5F6)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
}
