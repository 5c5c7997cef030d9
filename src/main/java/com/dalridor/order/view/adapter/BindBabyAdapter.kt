/*
 * Draws one tile per BabyInfo. A tile flagged isAdd is drawn as an add entry with an icon and a
 * fixed label. Any other tile shows the baby's name, with colours that mark whether it is
 * selected.
 */
package com.dalridor.order.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.bean.entity.UserInfo
import com.dalridor.order.R

class BindBabyAdapter : BaseQuickAdapter<UserInfo.BabyInfo, BaseViewHolder>(
    R.layout.order_layout_item_bind_baby
) {
    override fun convert(holder: BaseViewHolder, item: UserInfo.BabyInfo) {
        val ivAdd = holder.getView<ImageView>(R.id.iv_add)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val llBody = holder.getView<LinearLayout>(R.id.ll_body)
        // isAdd is checked before select, so an add tile never takes the selected look.
        if (item.isAdd) {
            ivAdd.visibility = View.VISIBLE
            tvName.setTextColor(context.resources.getColor(R.color.gray_B2B8BD))
            tvName.setText(R.string.order_add_baby)
            llBody.setBackgroundResource(R.color.gray_F3F5F6)
        } else {
            // Each branch resets the icon, colours and background, because recycled views keep the
            // state of the row last bound to them.
            ivAdd.visibility = View.GONE
            if (item.select) {
                tvName.setTextColor(context.resources.getColor(R.color.green_67E4D6))
                llBody.setBackgroundResource(R.color.green_1A67E4D6)
            } else {
                tvName.setTextColor(context.resources.getColor(R.color.black_1C1F21))
                llBody.setBackgroundResource(R.color.gray_F3F5F6)
            }
            tvName.text = item.name
        }
    }
}
