/*
 * Binds a list of plain strings to tag items: convert writes each string into the item's tv_tag
 * text view and keeps no other state.
 */
package com.dalridor.knowledge.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.knowledge.R

/**
 * 搜索历史标签
 */
class SearchTagsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.knowledge_layout_item_search_tag) {

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
    }
}
