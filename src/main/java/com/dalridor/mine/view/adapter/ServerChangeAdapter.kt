/*
 * Binds each ServerInfoBean to a list row, showing its name and either a selected or an unselected
 * icon.
 */
package com.dalridor.mine.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.mine.R
import com.dalridor.mine.bean.ServerInfoBean

class ServerChangeAdapter:BaseQuickAdapter<ServerInfoBean,BaseViewHolder>(R.layout.mine_layout_server_change_item) {
    override fun convert(holder: BaseViewHolder, item: ServerInfoBean) {
        holder.setText(R.id.tv_title,item.name)
        val iv_select = holder.getView<ImageView>(R.id.iv_select)

        // A null isSelect counts as not selected, so the row shows the unselected icon.
        if (item.isSelect?:false){
            iv_select.setImageResource(R.drawable.mine_icon_select)
        }else{
            iv_select.setImageResource(R.drawable.mine_icon_unselect)
        }

    }

}
