/*
 * Binds each course card into a selectable list row. It shows the gift label and the hot tip only
 * when their flags allow them, and turns the box price from hundredths into a two-decimal amount.
 * It then styles the row in one of three states. Cards that can be bought are drawn as selected or
 * unselected from the bean's select flag, and any other buyStatus gets a greyed, unselected look.
 * Because the selection lives in the bean, the code that toggles select must notify the adapter
 * before the row will redraw.
 */
package com.dalridor.course.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.SystemCourseCardBean
import java.math.BigDecimal

class SystemCourseCardSelectAdapter :
    BaseQuickAdapter<SystemCourseCardBean, BaseViewHolder>(R.layout.course_layout_item_system_course_card_select) {

    override fun convert(holder: BaseViewHolder, item: SystemCourseCardBean) {
        // The gift label is hidden unless promotionsStatus is exactly 1 and promotionsCount is
        // positive; its text is still set on the next line even when it is hidden.
        holder.setGone(R.id.tv_gift, item.promotionsStatus != 1 || item.promotionsCount <= 0)
        holder.setText(R.id.tv_gift, "限时赠送${item.promotionsCount}个月")
        holder.setGone(R.id.tv_tip, !item.hotCart)
        holder.setText(R.id.tv_name, item.cardName)
        // Dividing by 100 at scale 2 with half-up rounding turns 12345 into 123.45 and 5 into
        // 0.05.
        val price = BigDecimal(item.boxPrice)
        holder.setText(
            R.id.tv_amount,
            "${price.divide(BigDecimal(100), 2, BigDecimal.ROUND_HALF_UP)}元/盒 共${item.allBoxCount}个月龄盒"
        )
        // Only buyStatus 0 counts as purchasable; every other value falls into the greyed branch,
        // whatever select holds.
        if (item.buyStatus == 0) {//可买
            holder.setTextColorRes(R.id.tv_name, R.color.black_383D42)
            if (item.select) {
                holder.setGone(R.id.vtag, false)
                holder.setTextColorRes(R.id.tv_amount, R.color.white)
                holder.setBackgroundResource(R.id.tv_amount, R.drawable.course_bg_radius_red_8)
                holder.setBackgroundResource(R.id.ll_item, R.drawable.course_card_bg_select)
            } else {
                holder.setGone(R.id.vtag, true)
                holder.setTextColorRes(R.id.tv_amount, R.color.gray_71777D)
                holder.setBackgroundResource(R.id.tv_amount, R.color.transparent)
                holder.setBackgroundResource(R.id.ll_item, R.drawable.course_card_bg_unselect)
            }
        } else {//不能买
            // Every branch sets vtag, both text colours and both backgrounds, because a recycled
            // holder would otherwise keep the styling of the row it showed before.
            holder.setGone(R.id.vtag, true)
            holder.setTextColorRes(R.id.tv_name, R.color.black_AEB8BF)
            holder.setTextColorRes(R.id.tv_amount, R.color.black_AEB8BF)
            holder.setBackgroundResource(R.id.tv_amount, R.color.transparent)
            holder.setBackgroundResource(R.id.ll_item, R.drawable.course_card_bg_unselect)
        }
    }
}
