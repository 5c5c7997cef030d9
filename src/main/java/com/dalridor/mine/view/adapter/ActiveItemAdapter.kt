/*
 * Fills one activity list row from an ActiveBean. It sets a type tag, the name, the start and end
 * days, a joined or pending label, and a status text whose color marks whether the activity is
 * running.
 */
package com.dalridor.mine.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import coil.load

import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.mine.R
import com.dalridor.mine.bean.ActiveBean

class ActiveItemAdapter :
    BaseQuickAdapter<ActiveBean, BaseViewHolder>(R.layout.mine_layout_active_list_item) {

    override fun convert(holder: BaseViewHolder, item: ActiveBean) {
        val ivImg = holder.getView<ImageView>(R.id.iv_cover)
        val tvTag = holder.getView<TextView>(R.id.tv_tag)
        val tvStatus = holder.getView<TextView>(R.id.tv_join_status)
        // A null cover becomes an empty string, and the error drawable is the only fallback set
        // for this image.
        ivImg.load(item.cover ?: "") {
            error(R.drawable.base_image_default)
        }
        // Every branch sets visibility because rows are recycled. For example, type 3 shows the 拼团
        // tag, while an unlisted type such as 0 or 9 hides any tag left over from an earlier item.
        when (item.activityType) {
            1 -> {
                tvTag.visibility = View.VISIBLE
                tvTag.text = "满减"
            }
            2 -> {
                tvTag.visibility = View.VISIBLE
                tvTag.text = "买赠"
            }
            3 -> {
                tvTag.visibility = View.VISIBLE
                tvTag.text = "拼团"
            }
            4 -> {
                tvTag.visibility = View.VISIBLE
                tvTag.text = "邀请有礼"
            }
            5 -> {
                tvTag.visibility = View.VISIBLE
                tvTag.text = "参与有礼"
            }
            6 -> {
                tvTag.visibility = View.VISIBLE
                tvTag.text = "周周有礼"
            }
            7 -> {
                tvTag.visibility = View.VISIBLE
                tvTag.text = "邀请有礼"
            }
            8 -> {
                tvTag.visibility = View.VISIBLE
                tvTag.text = "分享有礼"
            }
            else -> {
                tvTag.visibility = View.GONE
            }
        }
        holder.setText(R.id.tv_name, item.name)
        // The time string is parsed with TimeUtils' default pattern and reformatted to keep only
        // year, month and day, which drops the time of day.
        holder.setText(
            R.id.tv_start_time,
            "开始时间：${TimeUtils.date2String(TimeUtils.string2Date(item.startTime),"yyyy-MM-dd")}"
        )
        holder.setText(
            R.id.tv_end_time,
            "结束时间：${TimeUtils.date2String(TimeUtils.string2Date(item.endTime), "yyyy-MM-dd")}"
        )
        // Any value other than 1, including 0, counts as not joined and gets the red pending
        // label.
        if (item.isJoin == 1) {//是否参与 1 是
            tvStatus.text = "已参与"
            tvStatus.setTextColor(context.resources.getColor(R.color.green_67E4D6))
        } else {
            tvStatus.text = "待参与"
            tvStatus.setTextColor(context.resources.getColor(R.color.red_FF4438))
        }
        when (item.isEnd) {//活动状态 1 未开始 2 进行中 0 已结束
            0 -> {
                holder.setText(R.id.tv_status, "已结束")
            }
            1 -> {
                holder.setText(R.id.tv_status, "未开始")
            }
            2 -> {
                holder.setText(R.id.tv_status, "进行中")
            }
        }
        // Only in-progress items (isEnd 2) get the dark color; not-started and ended items both
        // render gray.
        holder.setTextColorRes(
            R.id.tv_status,
            if (item.isEnd == 2) R.color.black_1C1F21 else R.color.gray_B2B8BD
        )
    }
}
