/*
 * Binds purchasable course cards into selectable rows. Prices arrive in hundredths, and each is
 * divided by 100 and rounded half-up to a whole number before display. The card's look splits on
 * buyStatus. When buyStatus is 0, the card gets the active colors and its select flag picks the
 * highlighted or plain background. Any other value greys every text and forces the unselected
 * background.
 */
package com.dalridor.course.view.adapter

import android.graphics.Paint
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.SystemCourseCardBean
import java.math.BigDecimal

class CourseCardSelectAdapter: BaseQuickAdapter<SystemCourseCardBean, BaseViewHolder>(R.layout.course_layout_item_course_card_select)  {
    override fun convert(holder: BaseViewHolder, item: SystemCourseCardBean) {
        // The promotion tip is hidden unless promotionsStatus is 1, but its text is set in every
        // case.
        holder.setGone(R.id.tv_tip,item.promotionsStatus != 1)
        holder.setText(R.id.tv_tip, "限时赠送${item.promotionsCount}个月")
        holder.setText(R.id.tv_name, item.cardName)
        // Example: a currentPrice of 19950 divided by 100 at zero decimals with half-up rounding
        // gives 199.5, which displays as 200.
        holder.setText(R.id.tv_amount, BigDecimal(item.currentPrice).divide(BigDecimal(100), 0, BigDecimal.ROUND_HALF_UP).toString())
        holder.setText(R.id.tv_original_price,"${context.getString(R.string.base_rmb)}${BigDecimal(item.sourcePrice).divide(BigDecimal(100), 0, BigDecimal.ROUND_HALF_UP)}")
        holder.setText(R.id.tv_unit_amount, context.getString(R.string.course_month_price,BigDecimal(item.monthPrice).divide(BigDecimal(100), 0, BigDecimal.ROUND_HALF_UP).toString()))
        // The struck-through original price is visible only when it differs from the current
        // price.
        holder.setVisible(R.id.tv_original_price,item.currentPrice != item.sourcePrice)
        // The per-month price block is visible only when monthPrice is not zero.
        holder.setVisible(R.id.sl_mounth_price,item.monthPrice != 0L)
        // The strike-through flag is OR-ed into the existing paint flags, so binding the same
        // recycled row again keeps it set rather than toggling it.
        holder.getView<TextView>(R.id.tv_original_price)?.paint?.let { it.flags = it.flags or Paint.STRIKE_THRU_TEXT_FLAG }
        if (item.buyStatus == 0) {
            holder.setTextColorRes(R.id.tv_name, R.color.black_383D42)
            holder.setTextColorRes(R.id.tv_unit,R.color.red_FF4438)
            holder.setTextColorRes(R.id.tv_amount,R.color.red_FF4438)
            holder.setTextColorRes(R.id.tv_unit_amount,R.color.gray_71777D)
            holder.setTextColorRes(R.id.tv_original_price,R.color.gray_71777D)
            if (item.select) {
                holder.setBackgroundResource(R.id.rl_unit_amount, R.color.gray_FFF7F0)
                holder.setBackgroundResource(R.id.ll_item,R.drawable.course_card_bg_select)
            } else {
                holder.setBackgroundResource(R.id.rl_unit_amount, R.color.transparent)
                holder.setBackgroundResource(R.id.ll_item,R.drawable.course_card_bg_unselect)
            }
        } else {
            // Any buyStatus other than 0 ignores select, so such a card never shows the
            // highlighted background.
            holder.setTextColorRes(R.id.tv_name,R.color.black_AEB8BF)
            holder.setTextColorRes(R.id.tv_unit,R.color.black_AEB8BF)
            holder.setTextColorRes(R.id.tv_amount,R.color.black_AEB8BF)
            holder.setTextColorRes(R.id.tv_unit_amount,R.color.black_AEB8BF)
            holder.setTextColorRes(R.id.tv_original_price,R.color.black_AEB8BF)
            holder.setBackgroundResource(R.id.rl_unit_amount, R.color.transparent)
            holder.setBackgroundResource(R.id.ll_item,R.drawable.course_card_bg_unselect)
        }
    }
}
