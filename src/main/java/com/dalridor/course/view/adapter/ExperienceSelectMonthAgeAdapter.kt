/*
 * Renders month-age SKU choices as chips styled by each item's own select flag. The adapter keeps
 * no selection, so callers must change the flags and then refresh the list.
 */
package com.dalridor.course.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.ExperienceGoodsBean

class ExperienceSelectMonthAgeAdapter :
    BaseQuickAdapter<ExperienceGoodsBean, BaseViewHolder>(R.layout.course_layout_item_experience_select_month_age) {
    override fun convert(holder: BaseViewHolder, item: ExperienceGoodsBean) {
        val tvMonthAge = holder.getView<TextView>(R.id.tv_month_age)
        tvMonthAge.text = item.goodsSkuName
        // Both branches set the text color and the background, so a recycled chip never keeps the
        // previous item's style.
        if (item.select) {
            tvMonthAge.setTextColor(context.resources.getColor(R.color.white))
            tvMonthAge.setBackgroundResource(R.drawable.course_month_age_selected)
        } else {
            tvMonthAge.setTextColor(context.resources.getColor(R.color.gray_717A84))
            tvMonthAge.setBackgroundResource(R.drawable.course_month_age_unselected)
        }
    }

}
