/*
 * Binds AudioInfoBean items to numbered track rows in an album list. Each bind sets the row number
 * from the row's position, then the title, play count and a minutes:seconds duration. It then
 * restyles colours, icons and the mark and play views according to isPlaying, so the playing track
 * stands out. Every look is set on every bind, so recycled rows never keep a previous item's
 * styling.
 */
package com.dalridor.resource.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.base.utils.NumberFormatUtils
import com.dalridor.bean.entity.AudioInfoBean
import com.dalridor.resource.R

class TuringAlbumItemAdapter : BaseQuickAdapter<AudioInfoBean, BaseViewHolder>(R.layout.resource_layout_item_album) {
    override fun convert(holder: BaseViewHolder, item: AudioInfoBean) {
        // The number is one-based: position 0 shows 1 and position 9 shows 10.
        holder.setText(R.id.tv_no , "${if (holder.layoutPosition + 1 < 10) {
            (holder.layoutPosition+1)
        }else{
            (holder.layoutPosition+1)
        }}")
        holder.setText(R.id.tv_title, item.name)
        // pnum is widened to Long before it is formatted.
        holder.setText(R.id.tv_play_count, "${NumberFormatUtils.formatToWan(item.pnum.toLong())}")
        holder.setVisible(R.id.tv_duration, true)
        // This undoes the visible state set above when the duration is zero or negative.
        if (item.duration <= 0){
            holder.setVisible(R.id.tv_duration, false)
        }
        // For example, 59 seconds gives 0:59 and 61 seconds gives 1:01.
        holder.setText(R.id.tv_duration, "${item.duration /60}:" + if (item.duration %60 < 10) "0${item.duration %60}" else "${item.duration %60}")
        // The mark and the play button are set to opposite states, so a row shows one or the
        // other.
        holder.setVisible(R.id.v_mark, item.isPlaying)
        holder.setVisible(R.id.rl_play, !item.isPlaying)

        holder.setTextColorRes(R.id.tv_no, if (item.isPlaying) R.color.green_67E4D6 else R.color.black_1C1F21)
        holder.setTextColorRes(R.id.tv_title, if (item.isPlaying) R.color.green_67E4D6 else R.color.black_1C1F21)
        holder.setTextColorRes(R.id.tv_play_count, if (item.isPlaying) R.color.green_67E4D6 else R.color.black_9199A1)
        holder.setTextColorRes(R.id.tv_duration, if (item.isPlaying) R.color.green_67E4D6 else R.color.black_9199A1)
        holder.setImageResource(R.id.iv_play_count, if (item.isPlaying) R.drawable.resource_icon_headphones_green else R.drawable.resource_icon_headphones_gray)
        holder.setImageResource(R.id.iv_duration, if (item.isPlaying) R.drawable.resource_icon_clock_green else R.drawable.resource_icon_clock_gray)

    }
}
