/*
 * Binds month-range entries as chips, labelling each chip with one month or a start-end range and
 * colouring it by availability and selection.
 */
package com.dalridor.course.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.MonthBean

class SystemCourseMonthSelectAdapter :
    BaseQuickAdapter<MonthBean, BaseViewHolder>(R.layout.course_layout_item_system_course_month_select) {

    override fun convert(holder: BaseViewHolder, item: MonthBean) {
        // Equal ends show a single number, so 6 and 6 give "6", while 6 and 8 give "6-8".
        val title =
            if (item.monthStart == item.monthEnd) "${item.monthStart}" else "${item.monthStart}-${item.monthEnd}"
        holder.setText(R.id.tv_month, title)
        // A chip is enabled only when status is 0 or 3 and buyStatus is 1; otherwise it gets the
        // disabled background whatever select holds.
        if ((item.status == 0 || item.status == 3) && item.buyStatus == 1) {
            if (item.select) {
                holder.setTextColorRes(R.id.tv_month, R.color.white)
                holder.setBackgroundResource(R.id.tv_month, R.drawable.course_month_bg_select)
            } else {
                holder.setTextColorRes(R.id.tv_month, R.color.gray_717A84)
                holder.setBackgroundResource(R.id.tv_month, R.drawable.course_month_bg_unselect)
            }
        } else {
            holder.setTextColorRes(R.id.tv_month, R.color.white)
            holder.setBackgroundResource(R.id.tv_month, R.drawable.course_month_bg_unenable)
        }

    }

}
