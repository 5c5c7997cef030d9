/*
 * Shows each tag string unchanged in tv_tag, with no highlighting. The bean field holds the card's
 * item for click handlers and is not read during binding.
 */
package com.dalridor.resource.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.resource.R
import com.dalridor.resource.bean.SearchResultBean

// 标签
class ResourceItemTagsAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.resource_layout_item_search_result_tag) {

    /**
     * @description 资源bean
     */
    var bean: SearchResultBean? = null

    override fun convert(holder: BaseViewHolder, item: String) {
        holder.setText(R.id.tv_tag, item)
    }
}
