/*
 * Month-range tabs with one selected index held in the adapter, starting at 0. convert first
 * applies the unselected style to every tab, then overrides it for the tab whose position equals
 * selectedPosition.
 */
package com.dalridor.course.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.LectureExperienceMonthBean

class MouthAdapter : BaseQuickAdapter<LectureExperienceMonthBean,BaseViewHolder>(R.layout.course_layout_system_course_month_tab){
    private var selectedPosition = 0
    override fun convert(holder: BaseViewHolder, item: LectureExperienceMonthBean) {
        // monthStart 3 with monthEnd 6 gives "3- 6月".
        holder.setText(R.id.tv_tab, "${item.monthStart}- ${item.monthEnd}月")
        holder.setTextColorRes(R.id.tv_tab, R.color.black_1C1F21)
        holder.setBackgroundResource(R.id.tv_tab,R.color.gray_F3F5F6)
        if (holder.adapterPosition == selectedPosition){
            holder.setTextColorRes(R.id.tv_tab, R.color.white)
            holder.setBackgroundResource(R.id.tv_tab, R.color.green_67E4D6)
        }
    }

    /**
     * Rebinds the whole list so that both the old and the new tab restyle. A pos outside the list
     * leaves no tab highlighted.
     */
    fun changeItem(pos: Int) {
        selectedPosition = pos
        notifyDataSetChanged()
    }
}
