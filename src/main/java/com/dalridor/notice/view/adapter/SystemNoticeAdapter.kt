package com.dalridor.notice.view.adapter

import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.bean.entity.NoticeDetail
import com.dalridor.bean.entity.NoticeInfo
import com.dalridor.notice.R

/**
 * 系统通知列表
 */
class SystemNoticeAdapter :
    BaseQuickAdapter<NoticeInfo, BaseViewHolder>(R.layout.notice_layout_system_notice_item) {

    init {
        addChildClickViewIds(R.id.cl_detail)
    }

    override fun convert(holder: BaseViewHolder, item: NoticeInfo) {
        holder.setText(R.id.tv_notice_title, item.title)
        holder.setText(R.id.tv_time, item.createTime)
        try {
            val detail =
                JSON.parseObject(item.detail, NoticeDetail::class.java)
            holder.setText(R.id.tv_notice_info, detail.detail)
            val imageView = holder.getView<ImageView>(R.id.iv_cover)
            val url = detail.img ?: ""
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(url).target(imageView).apply {
                    placeholder(R.drawable.base_image_default)
                    error(R.drawable.base_image_default)
                }.build()
            )
        } catch (e: Exception) {
            holder.setText(R.id.tv_notice_info, "")
            val imageView = holder.getView<ImageView>(R.id.iv_cover)
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(null).target(imageView).apply {
                    placeholder(R.drawable.base_image_default)
                    error(R.drawable.base_image_default)
                }.build()
            )
        }
        holder.setVisible(R.id.sl_point, item.status?.toInt() == 2)
    }
}
