package com.dalridor.notice.view.adapter

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.bean.entity.NoticeDetail
import com.dalridor.bean.entity.NoticeInfo
import com.dalridor.notice.R

/**
 * 活动通知
 */
class ActiveNoticeAdapter :
    BaseQuickAdapter<NoticeInfo, BaseViewHolder>(R.layout.notice_layout_active_notice_item) {

    override fun convert(holder: BaseViewHolder, item: NoticeInfo) {
        holder.setText(R.id.tv_notice_title, item.title)
        holder.setText(R.id.tv_time, item.createTime)
        try {
            val detail = JSON.parseObject(item.detail, NoticeDetail::class.java)
            holder.setText(R.id.tv_notice_info, detail.detail)
            val imageView = holder.getView<ImageView>(R.id.iv_cover)
            val showImage = StringUtils.isEmpty(detail.img)
            holder.setGone(R.id.sl_image, showImage)
            val url = detail.img ?: ""
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context)
                    .data(url)
                    .target(imageView)
                    .build()
            )
        } catch (e: Exception) {
            holder.setText(R.id.tv_notice_info, "")
            holder.setGone(R.id.sl_image, true)
            holder.getView<ImageView>(R.id.iv_cover).setImageDrawable(null)
        }
        holder.setVisible(R.id.vpoint, item.status?.toInt() == 2)
    }
}
