/*
 * Sets each row's tv_tab text to its string exactly as given, with no splitting, filtering or
 * formatting.
 */
package com.dalridor.course.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R

/** A lesson's tags, one small label each. */
class ExpertCourseItemTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.course_layout_item_expert_tag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
    }
}
