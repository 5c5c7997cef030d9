/*
 * Renders months as selectable chips. A month can be chosen only when its status is 0 or 3 and its
 * buyStatus is 1; every other month gets white text on the disabled background.
 */
package com.dalridor.course.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.MonthBean

class CourseMonthSelectAdapter : BaseQuickAdapter<MonthBean,BaseViewHolder>(R.layout.course_layout_item_course_month_select) {
    override fun convert(holder: BaseViewHolder, item: MonthBean) {

        holder.setText(R.id.tv_month,item?.monthStart.toString())
        // Example: status 3 with buyStatus 0 falls to the disabled branch even when select is
        // true. Choosable months show white text on the selected background or grey text on the
        // plain one.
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
