/*
 * Fills each row of the points record list from a PointsBean: the title, the creation time after a
 * localized label, and the points value, with a plus sign and red colour when positive and green
 * otherwise.
 */
package com.dalridor.mine.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.mine.R
import com.dalridor.mine.bean.PointsBean

class IntegralRecordAdapter : BaseQuickAdapter<PointsBean, BaseViewHolder>(R.layout.mine_layout_item_integral_record) {

    override fun convert(holder: BaseViewHolder, item: PointsBean) {
        holder.setText(R.id.tv_title, item.title)
        holder.setText(
            R.id.tv_time,
            context.getString(R.string.mine_task_time) + item.createTime
        )
        // Only positive values get a "+"; negatives already print their own "-". Zero gets no sign
        // and takes the green colour.
        val signStr = if (item.points > 0) "+" else ""
        // With 5 points the text is "+ 5"; with -3 it is " -3", because the template keeps the
        // space even when the sign is empty.
        holder.setText(R.id.tv_integral, "$signStr ${item.points}")
        if (item.points > 0) {
            holder.setTextColor(R.id.tv_integral, context.resources.getColor(R.color.red_FF4438))
        } else {
            holder.setTextColor(R.id.tv_integral, context.resources.getColor(R.color.green_78DED4))
        }
    }
}
