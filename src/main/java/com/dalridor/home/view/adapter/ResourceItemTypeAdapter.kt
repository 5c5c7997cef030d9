/*
 * Each row of home_layout_item_resource_encyclopedia_type shows only the bean's name in tv_name;
 * click handling is set by whoever holds the adapter.
 */
package com.dalridor.home.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.home.R
import com.dalridor.home.bean.EncyclopediaTypeBean

/**
 * The child types listed under one encyclopedia type.
 */
class ResourceItemTypeAdapter : BaseQuickAdapter<EncyclopediaTypeBean, BaseViewHolder>(R.layout.home_layout_item_resource_encyclopedia_type) {
    override fun convert(holder: BaseViewHolder, item: EncyclopediaTypeBean) {
        holder.setText(R.id.tv_name, item.name)
    }
}
