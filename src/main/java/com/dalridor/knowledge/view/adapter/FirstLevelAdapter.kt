/*
 * Draws the first-level category list with one highlighted row, whose index is held in pos.
 * setSelectItem moves the highlight and redraws every row.
 */
package com.dalridor.knowledge.view.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.knowledge.R
import com.dalridor.knowledge.bean.CategoryBean

class FirstLevelAdapter :
    BaseQuickAdapter<CategoryBean, BaseViewHolder>(R.layout.knowledge_item_first_level) {

    /**
     * Starts at 0, so the first row is highlighted before any call to setSelectItem.
     */
    var pos = 0

    /**
     * Every bound row is first reset to the unselected look, because holders are recycled. Without
     * this reset, a row that was once selected would keep its bold text, its line and its white
     * background.
     */
    override fun convert(holder: BaseViewHolder, item: CategoryBean) {
        val view = holder.getView<TextView>(R.id.tvTitle)
        holder.setText(R.id.tvTitle, item.name)
        holder.setTextColorRes(R.id.tvTitle, R.color.gray_717A84)
        holder.setBackgroundColor(R.id.llView, context.resources.getColor(R.color.transparent))
        holder.setGone(R.id.vLine, true)
        view.paint.isFakeBoldText = false
        if (pos == holder.adapterPosition) {
            holder.setGone(R.id.vLine, false)
            holder.setTextColorRes(R.id.tvTitle, R.color.black_1C1F21)
            view.paint.isFakeBoldText = true
            holder.setBackgroundColor(R.id.llView, context.resources.getColor(R.color.white))
        }
    }

    fun setSelectItem(currPos: Int) {
        pos = currPos
        notifyDataSetChanged()
    }
}
