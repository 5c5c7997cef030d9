/*
 * Shows one audit record: the activity name, submit time, review time and review comment, each
 * with its label. It also shows up to two submitted images and a status icon chosen by
 * reviewStatus.
 */
package com.dalridor.mine.view.adapter

import android.widget.ImageView

import coil.load

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.mine.R
import com.dalridor.mine.bean.AuditResultBean

class AuditResultAdapter : BaseQuickAdapter<AuditResultBean, BaseViewHolder>(R.layout.mine_layout_item_audit_result){
    override fun convert(holder: BaseViewHolder, item: AuditResultBean) {
        // A null field still prints its label, followed by an empty value.
        holder.setText(R.id.tv_title, "活动名称：${item.activityName?:""}")
        holder.setText(R.id.tv_submit_time, "提交时间：${item.createTime?:""}")
        holder.setText(R.id.tv_audit_time, "审核时间：${item.reviewTime?:""}")
        holder.setText(R.id.tv_audit_info, "审核意见：${item.reviewView?:""}")
        val imageView1 = holder.getView<ImageView>(R.id.iv_image1)
        val imageView2 = holder.getView<ImageView>(R.id.iv_image2)
        // images holds a JSON array of URL strings, and parseArray turns it into a list.
        val urls = JSON.parseArray(item.images, String::class.java)
        // Both image views are cleared before loading, so a recycled row with fewer URLs does not
        // keep the previous item's pictures.
        imageView1.load(null as String?)
        imageView2.load(null as String?)
        // Only the first two URLs are shown. With three URLs the third is skipped, and with one
        // URL the second view stays empty.
        urls?.forEachIndexed { index, url ->
            if (index == 0){
                imageView1.load(url) {
                    placeholder(R.drawable.base_image_default)
                    error(R.drawable.base_image_default)
                }
            }else if (index == 1){
                imageView2.load(url) {
                    placeholder(R.drawable.base_image_default)
                    error(R.drawable.base_image_default)
                }
            }
        }
        val img = holder.getView<ImageView>(R.id.iv_status)
        when(item.reviewStatus){
            0 -> img.setImageResource(R.drawable.mine_icon_auditing)
            1 -> img.setImageResource(R.drawable.mine_icon_pass)
            2 -> img.setImageResource(R.drawable.mine_icon_unpass)
        }
    }
}
