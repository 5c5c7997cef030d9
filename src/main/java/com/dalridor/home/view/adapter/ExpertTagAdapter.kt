/*
 * Fills each home_layout_item_expert_tag row by setting tv_tag to the tag string as given, with no
 * formatting or click handling.
 */
package com.dalridor.home.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.home.R

/**
 * An expert's tags, one label each.
 */
class ExpertTagAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.home_layout_item_expert_tag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
    }
}
