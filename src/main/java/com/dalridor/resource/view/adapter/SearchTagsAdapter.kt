package com.dalridor.resource.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.resource.R

/**
 * The hot words and the search history, one tag each.
 */
class SearchTagsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.resource_layout_item_search_result_tag) {
    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
    }
}
