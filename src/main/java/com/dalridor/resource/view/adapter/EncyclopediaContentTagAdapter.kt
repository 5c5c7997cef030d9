/*
 * Shows EncyclopediaTypeBean items as tags, using the same tag row layout as the search results.
 */
package com.dalridor.resource.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.resource.R
import com.dalridor.resource.bean.EncyclopediaTypeBean

/**
 * The child types of an encyclopedia type, one tag each.
 */
class EncyclopediaContentTagAdapter :
    BaseQuickAdapter<EncyclopediaTypeBean, BaseViewHolder>(R.layout.resource_layout_item_search_result_tag) {
    /**
     * Called for each row as it binds; only tv_tag is set, to the type's name.
     */
    override fun convert(holder: BaseViewHolder, item: EncyclopediaTypeBean) {
        holder.setText(R.id.tv_tag, item.name)
    }
}
