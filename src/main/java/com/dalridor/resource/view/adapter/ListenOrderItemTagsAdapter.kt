/*
 * Binds tag strings to rows that show a one-based index with a leading zero, followed by the tag
 * text.
 */
package com.dalridor.resource.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.resource.R

/**
 * 为你适配item
 */
class ListenOrderItemTagsAdapter :
    BaseQuickAdapter<String, BaseViewHolder>(R.layout.resource_layout_item_listen_order_tag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Row 0 shows 01 and row 2 shows 03.
        holder.setText(R.id.tv_index, "0${holder.layoutPosition + 1}")
        holder.setText(R.id.tv_tag, item)
    }
}
