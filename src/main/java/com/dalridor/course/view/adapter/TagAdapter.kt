/*
 * Shows tag strings and cycles each row through three paired background and text colours by its
 * position.
 */
package com.dalridor.course.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R

class TagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.course_layout_item_tag) {
    /**
     * The two arrays are read with the same index, so they must keep the same order and length for
     * each tag to get a matching pair.
     */
    val tagColors = arrayOf(R.color.yellow_FFF3BF, R.color.orange_FFE0BF, R.color.green_DFF4C7)
    val tagTextColors = arrayOf(R.color.yellow_B79D00, R.color.orange_DC7000, R.color.green_5CA907)


    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
        holder.setTextColor(
            R.id.tv_tag,
            context.resources.getColor(tagTextColors[holder.layoutPosition % tagTextColors.size])
        )
        holder.setBackgroundColor(
            R.id.tv_tag,
            context.resources.getColor(tagColors[holder.layoutPosition % tagColors.size])
        )
    }
}
