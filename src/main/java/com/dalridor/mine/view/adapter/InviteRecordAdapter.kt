/*
 * Binds invitation records into rows showing the time, the mobile number and the status of the
 * first order as text.
 */
package com.dalridor.mine.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.mine.R
import com.dalridor.mine.bean.InviteRecordBean

class InviteRecordAdapter :
    BaseQuickAdapter<InviteRecordBean, BaseViewHolder>(R.layout.mine_layout_item_invite_record) {
    override fun convert(holder: BaseViewHolder, item: InviteRecordBean) {
        holder.setText(R.id.tv_time, item.createTime)
        holder.setText(R.id.tv_phone, item.userMobile)
        // Status codes 0 to 8 map to fixed order-state labels. Any other code leaves the empty
        // string, which clears text that a recycled holder may still show.
        var status = ""
        when (item.firstOrderStatus) {
            0 -> {
                status = "待支付"
            }

            1 -> {
                status = "已取消"
            }

            2 -> {
                status = "已支付"
            }

            3 -> {
                status = "已发货"
            }

            4 -> {
                status = "已收货"
            }

            5 -> {
                status = "已完成"
            }

            6 -> {
                status = "退款中"
            }

            7 -> {
                status = "退款已发货"
            }

            8 -> {
                status = "已退款"
            }
        }
        holder.setText(R.id.tv_status, status)
    }
}
