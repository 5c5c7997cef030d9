/*
 * Shows each goods SKU name as a month-age chip: white text on the selected background when select
 * is true, and grey text on the unselected background otherwise.
 */
package com.dalridor.course.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.ExperienceGoodsBean

class EarlyExperienceSelectMonthAgeAdapter : BaseQuickAdapter<ExperienceGoodsBean, BaseViewHolder>(R.layout.course_layout_item_early_experience_select_month_age) {

    override fun convert(holder: BaseViewHolder, item: ExperienceGoodsBean) {
        val tv_month_age = holder.getView<TextView>(R.id.tv_month_age)
        tv_month_age.text = item.goodsSkuName
        if (item.select) {
            // Both branches set the text color and the background, so a recycled chip never keeps
            // the previous item's style.
            tv_month_age.setTextColor(context.resources.getColor(R.color.white))
            tv_month_age.setBackgroundResource(R.drawable.course_month_age_selected)
        } else {
            tv_month_age.setTextColor(context.resources.getColor(R.color.gray_717A84))
            tv_month_age.setBackgroundResource(R.drawable.course_month_age_unselected)
        }
    }
}
