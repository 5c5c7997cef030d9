/*
 * Shows each MonthBean as a month-number chip whose colours tell whether it can be bought and
 * whether it is selected.
 */
package com.dalridor.order.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.order.R
import com.dalridor.order.bean.MonthBean

class CourseMonthSelectAdapter : BaseQuickAdapter<MonthBean, BaseViewHolder>(
    R.layout.order_layout_item_course_month_select
) {
    override fun convert(holder: BaseViewHolder, item: MonthBean) {
        holder.setText(R.id.tv_month, item.monthStart.toString())
        // A chip is enabled only when status is 0 or 3 and buyStatus is 1. For example, status 3
        // with buyStatus 1 and select false gives grey text on the unselected background. Status 1
        // gets the disabled look whatever buyStatus or select hold.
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
