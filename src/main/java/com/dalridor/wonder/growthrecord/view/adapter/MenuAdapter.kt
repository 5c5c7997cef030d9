/*
 * Fills each menu row from a MenuBean: the icon drawable, the background resource of the icon
 * container and the item name text, with no click handling of its own.
 */
package com.dalridor.wonder.growthrecord.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.bean.MenuBean

class MenuAdapter :
    BaseQuickAdapter<MenuBean, BaseViewHolder>(R.layout.growthrecord_layout_item_menu) {
    override fun convert(holder: BaseViewHolder, item: MenuBean) {
        holder.setImageResource(R.id.iv_icon, item.iconRes)
        holder.setBackgroundResource(R.id.rl_icon, item.iconBackgroundRes)
        holder.setText(R.id.tv_name,item.itemName)
    }
}
