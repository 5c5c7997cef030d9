/*
 * Shows the second-level tags with one selected tag at index pos. setSelectItem changes the
 * selection and rebinds all rows.
 */
package com.dalridor.knowledge.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.knowledge.R
import com.dalridor.knowledge.bean.ChildCategoryBean

class TagLevelAdapter :
    BaseQuickAdapter<ChildCategoryBean, BaseViewHolder>(R.layout.knowledge_item_tag) {

    var pos = 0

    /**
     * The grey text and plain background are applied on every bind, so recycled holders lose the
     * selected style. Only the row at pos then gets green text and the selected background.
     */
    override fun convert(holder: BaseViewHolder, item: ChildCategoryBean) {
        holder.setText(com.dalridor.knowledge.R.id.tvTag, item.name)
        holder.setBackgroundResource(
            com.dalridor.knowledge.R.id.tvTag,
            R.drawable.tag_cycle_bg_no_stroke
        )
        holder.setTextColorRes(com.dalridor.knowledge.R.id.tvTag, R.color.gray_717A84)
        if (pos == holder.adapterPosition) {
            holder.setTextColorRes(com.dalridor.knowledge.R.id.tvTag, R.color.green_31B3A9)
            holder.setBackgroundResource(com.dalridor.knowledge.R.id.tvTag, R.drawable.tag_cycle_bg)
        }
    }

    fun setSelectItem(currPos: Int) {
        pos = currPos
        notifyDataSetChanged()
    }
}
