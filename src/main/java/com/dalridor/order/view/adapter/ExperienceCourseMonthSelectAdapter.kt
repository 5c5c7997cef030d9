/*
 * Uses the same enable and select rules as CourseMonthSelectAdapter, but labels each chip with a
 * month range built from monthStart and monthEnd.
 */
package com.dalridor.order.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.order.R
import com.dalridor.order.bean.MonthBean

class ExperienceCourseMonthSelectAdapter : BaseQuickAdapter<MonthBean, BaseViewHolder>(
    R.layout.order_layout_item_experience_course_month_select
) {
    override fun convert(holder: BaseViewHolder, item: MonthBean) {
        // The label is start, a hyphen, end and a fixed suffix. When both ends are equal it
        // collapses to one number, so 3 to 5 reads 3-5 plus the suffix and 4 to 4 reads 4 plus the
        // suffix.
        var monthName = "${item.monthStart}-${item.monthEnd}月"
        if (item.monthStart == item.monthEnd) {
            monthName = "${item.monthStart}月"
        }
        holder.setText(R.id.tv_month, monthName)
        // Every branch sets both the text colour and the background, so recycled chips never keep
        // an earlier state.
        if ((item.status == 0) or (item.status == 3)) {
            if (item.buyStatus == 1) {
                //可购买
                if (item.select) {
                    holder.setTextColorRes(R.id.tv_month, R.color.white)
                    holder.setBackgroundResource(R.id.tv_month, R.drawable.order_month_bg_select)
                } else {
                    holder.setTextColorRes(R.id.tv_month, R.color.gray_717A84)
                    holder.setBackgroundResource(R.id.tv_month, R.drawable.order_month_bg_unselect)
                }
            }else {
                holder.setTextColorRes(R.id.tv_month, R.color.white)
                holder.setBackgroundResource(R.id.tv_month, R.drawable.order_month_bg_unenable)
            }
        } else {
            holder.setTextColorRes(R.id.tv_month, R.color.white)
            holder.setBackgroundResource(R.id.tv_month, R.drawable.order_month_bg_unenable)
        }
    }
}
