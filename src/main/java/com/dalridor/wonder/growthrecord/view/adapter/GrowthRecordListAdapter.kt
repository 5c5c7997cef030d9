/*
 * Binds one assessment row of the growth-record list, showing the record time, height and weight
 * strings as given, along with an age label built from the birth year, month and day counts.
 */
package com.dalridor.wonder.growthrecord.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.bean.GrowthRecordListBean

class GrowthRecordListAdapter :
    BaseQuickAdapter<GrowthRecordListBean, BaseViewHolder>(R.layout.growthrecord_layout_item_assess) {
    override fun convert(holder: BaseViewHolder, item: GrowthRecordListBean) {
        val buffer = StringBuffer()
        // Non-zero parts are joined without separators, so 2, 3, 0 gives "2岁3月"; an age of all
        // zeros falls back to the newborn label.
        if (item.yearOfBirth > 0) {
            buffer.append(item.yearOfBirth)
            buffer.append("岁")
        }
        if (item.monthOfBirth > 0) {
            buffer.append(item.monthOfBirth)
            buffer.append("月")
        }
        if (item.dayOfBirth > 0) {
            buffer.append(item.dayOfBirth)
            buffer.append("天")
        }
        if (item.yearOfBirth == 0 && item.monthOfBirth == 0 && item.dayOfBirth == 0) {
            buffer.append("新生儿")
        }
        holder.setText(R.id.tv_date, item.recordTime)
        holder.setText(R.id.tvAge, buffer.toString())
        holder.setText(R.id.tvShowHeight, item.height)
        holder.setText(R.id.tvShowWeight, item.weight)

    }
}
