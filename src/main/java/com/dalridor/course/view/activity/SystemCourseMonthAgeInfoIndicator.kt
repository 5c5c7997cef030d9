/*
 * Acts as a pager indicator that draws nothing. It only reacts when a page is selected, asking the
 * activity's view model to load month-age info for that page's month entry.
 */
package com.dalridor.course.view.activity

import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData

class SystemCourseMonthAgeInfoIndicator(private val activity: SystemCourseActivity) : IPagerIndicator {
    override fun onPageScrollStateChanged(state: Int) {}
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
    override fun onPageSelected(position: Int) {
        // If the month value or the entry at this position is null, no request is made.
        activity.vm.month.value?.get(position)?.let {
            activity.vm.getMonthAgeInfo(it.id)
        }
    }

    override fun onPositionDataProvide(dataList: MutableList<PositionData>?) {}
}
