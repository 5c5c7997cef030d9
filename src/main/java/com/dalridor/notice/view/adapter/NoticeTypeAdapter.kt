package com.dalridor.notice.view.adapter

import android.widget.ImageView

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.bean.entity.NoticeDetail
import com.dalridor.bean.entity.NoticeTypeBean
import com.dalridor.notice.R
import com.dalridor.notice.constant.NoticeType

/**
 * 消息列表
 */
class NoticeTypeAdapter :
    BaseQuickAdapter<NoticeTypeBean, BaseViewHolder>(R.layout.notice_layout_notice_item) {

    override fun convert(holder: BaseViewHolder, item: NoticeTypeBean) {
        val imgView = holder.getView<ImageView>(R.id.iv_notice_type)
        when (item.type) {
            NoticeType.ACTIVE.code -> imgView.setImageResource(R.drawable.notice_icon_activity)
            NoticeType.ORDER.code -> imgView.setImageResource(R.drawable.notice_icon_order)
            NoticeType.SYSTEM.code -> imgView.setImageResource(R.drawable.notice_icon_system)
        }
        holder.setText(R.id.tv_notice_name, item.name)
        var createTime = ""
        if (!StringUtils.isEmpty(item.createTime)) { //创建时间为空则不显示时间
            try {
                createTime = TimeUtils.millis2String(
                    TimeUtils.string2Millis(item.createTime),
                    "yyyy-MM-dd"
                )
            } catch (e: Exception) {

            }
        }
        holder.setText(R.id.tv_time, createTime)
        var info = ""
        try {
            val detail =
                JSON.parseObject(item.detail, NoticeDetail::class.java)
            if (detail != null) {
                info = if (StringUtils.isEmpty(detail.detail)) {
                    context.getString(R.string.notice_new_notice_hint)
                } else {
                    detail.detail ?: ""
                }
            }
        } catch (e: Exception) {
        }
        holder.setText(R.id.tv_notice_info, info)
        holder.setVisible(R.id.tv_notice_num, item.unreadCount > 0)
        holder.setText(R.id.tv_notice_num, item.unreadCount.toString())
    }
}
