/*
 * Lists EncyclopediaBean entries, one row per entry, in the encyclopedia content layout.
 */
package com.dalridor.resource.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.resource.R
import com.dalridor.resource.bean.EncyclopediaBean

/**
 * The entries of one encyclopedia type, by their names.
 */
class EncyclopediaDetailTitleAdapter :
    BaseQuickAdapter<EncyclopediaBean, BaseViewHolder>(R.layout.resource_layout_item_encyclopedia_content) {
    /**
     * Called for each bound row; it sets tv_title to the entry name and nothing else, so a row
     * holds no other state.
     */
    override fun convert(holder: BaseViewHolder, item: EncyclopediaBean) {
        holder.setText(R.id.tv_title, item.name)
    }
}
