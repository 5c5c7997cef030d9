/*
 * Binds encyclopedia categories to menu rows with an icon, a name, and a white background for the
 * selected category or gray for the rest.
 */
package com.dalridor.resource.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.resource.R
import com.dalridor.resource.bean.EncyclopediaTypeBean

/**
 * 百科菜单item
 */
class EncyclopediaMenuAdapter : BaseQuickAdapter<EncyclopediaTypeBean, BaseViewHolder>(
    R.layout.resource_layout_item_encyclopedia_menu
) {
    val imgs =
        arrayListOf(
            R.drawable.resource_icon_baby,
            R.drawable.resource_icon_parent,
            R.drawable.resource_icon_environment,
            R.drawable.resource_icon_toy
        )

    override fun convert(holder: BaseViewHolder, item: EncyclopediaTypeBean) {
        // Icons cycle by row position through the four drawables, so position 5 gets the second
        // one.
        holder.setImageResource(R.id.iv_icon, imgs[holder.layoutPosition % imgs.size])
        // Background follows item.select on each bind, so moving the selection needs the changed
        // rows rebound.
        holder.setBackgroundColor(
            R.id.ll_body,
            context.resources.getColor(if (item.select) R.color.white else R.color.gray_F3F5F6)
        )
        holder.setText(R.id.tv_title, item.name)
    }
}
