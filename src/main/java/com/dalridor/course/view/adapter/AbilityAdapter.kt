/*
 * Shows each ability string in a list row's info text, cut to at most 60 characters.
 */
package com.dalridor.course.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R

class AbilityAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.course_layout_item_ability) {


    override fun convert(holder: BaseViewHolder, item: String) {
        // Example: a 75-character string shows only its first 60 characters, and a 60-character
        // string shows whole.
        holder.setText(R.id.tv_info, if(item.length > 60) item.substring(0,60) else item)
    }
}
