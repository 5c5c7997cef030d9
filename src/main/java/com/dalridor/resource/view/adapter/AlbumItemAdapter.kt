/*
 * Binds each AlbumVoiceBean of an album track list to a numbered row with title, play count and
 * m:ss length. The isPlaying flag drives every state-dependent part of the row: it swaps the mark
 * and play views, turns all four texts green and picks the green or gray headphone and clock
 * icons. Both branches set each of these, so a recycled row never keeps another track's playing
 * look.
 */
package com.dalridor.resource.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.resource.R
import com.dalridor.resource.bean.AlbumVoiceBean

/**
 * 专辑item
 */
class AlbumItemAdapter :
    BaseQuickAdapter<AlbumVoiceBean, BaseViewHolder>(R.layout.resource_layout_item_album) {

    override fun convert(holder: BaseViewHolder, item: AlbumVoiceBean) {
        // Numbers start at 1, so the row at layoutPosition 0 shows 1.
        val position = holder.layoutPosition + 1
        holder.setText(R.id.tv_no, if (position < 10) "${position}" else "$position")
        holder.setText(R.id.tv_title, item.trackTitle)
        holder.setText(R.id.tv_play_count, "${item.playCount}")
        // Duration is split into minutes and two-digit seconds, so 61 shows as 1:01.
        val second = if (item.duration % 60 < 10) {
            "0${item.duration % 60}"
        } else {
            "${item.duration % 60}"
        }
        holder.setText(R.id.tv_duration, "${item.duration / 60}:$second")
        // setVisible leaves a hidden view's space in place, so the mark and play views swap
        // without shifting the row.
        holder.setVisible(R.id.v_mark, item.isPlaying)
        holder.setVisible(R.id.rl_play, !item.isPlaying)

        holder.setTextColorRes(
            R.id.tv_no,
            if (item.isPlaying) R.color.green_67E4D6 else R.color.black_1C1F21
        )
        holder.setTextColorRes(
            R.id.tv_title,
            if (item.isPlaying) R.color.green_67E4D6 else R.color.black_1C1F21
        )
        holder.setTextColorRes(
            R.id.tv_play_count,
            if (item.isPlaying) R.color.green_67E4D6 else R.color.black_9199A1
        )
        holder.setTextColorRes(
            R.id.tv_duration,
            if (item.isPlaying) R.color.green_67E4D6 else R.color.black_9199A1
        )

        holder.setImageResource(
            R.id.iv_play_count,
            if (item.isPlaying) R.drawable.resource_icon_headphones_green else R.drawable.resource_icon_headphones_gray
        )
        holder.setImageResource(
            R.id.iv_duration,
            if (item.isPlaying) R.drawable.resource_icon_clock_green else R.drawable.resource_icon_clock_gray
        )
    }
}
