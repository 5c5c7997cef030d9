package com.dalridor.course.view.fragment

import android.graphics.drawable.ColorDrawable
import android.widget.TextView
import com.blankj.utilcode.util.SizeUtils
import com.dalridor.course.R
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

/** The classify tabs' indicator of a lecture week: a selected tab loads that classify's lessons. */
class WeekIndicator(private val fragment: LectureCourseFragment) : IPagerIndicator {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        fragment.loadByPosition(position)
    }

    override fun onPositionDataProvide(dataList: MutableList<PositionData>?) {}
}

/** A classify tab's look: white on green when selected, black on gray otherwise. */
class WeekTitleView(private val tvTab: TextView?, private val fragment: LectureCourseFragment) : IPagerTitleView {
    override fun onSelected(index: Int, totalCount: Int) {
        tvTab?.setTextColor(fragment.resources.getColor(R.color.white))
        tvTab?.setBackgroundResource(R.color.green_67E4D6)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        tvTab?.setTextColor(fragment.resources.getColor(R.color.black_1C1F21))
        tvTab?.setBackgroundResource(R.color.gray_F3F5F6)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {}
    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {}
}

/** The 10dp gap between the classify tabs. */
class WeekDividerDrawable : ColorDrawable() {
    override fun getIntrinsicWidth(): Int = SizeUtils.dp2px(10f)
}
