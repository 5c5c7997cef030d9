/*
 * Binds each AlbumVoiceBean of an album playlist dialog to a row with its title and m:ss length,
 * and marks the row whose isPlaying flag is set with two indicator icons and a highlight title
 * colour.
 */
package com.dalridor.resource.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.resource.R
import com.dalridor.resource.bean.AlbumVoiceBean

/**
 * 专辑播放列表item
 */
class AlbumDialogItemAdapter :
    BaseQuickAdapter<AlbumVoiceBean, BaseViewHolder>(R.layout.resource_layout_item_album_dialog) {
    override fun convert(holder: BaseViewHolder, item: AlbumVoiceBean) {
        holder.setText(R.id.tv_name, item.trackTitle)
        // Seconds are zero-padded to two digits, so a duration of 125 shows as 2:05 and 59 shows
        // as 0:59.
        val second = if (item.duration % 60 < 10) {
            "0${item.duration % 60}"
        } else {
            "${item.duration % 60}"
        }
        holder.setText(R.id.tv_duration, "${item.duration / 60}:$second")
        holder.setGone(R.id.iv_mark, !item.isPlaying)
        holder.setGone(R.id.iv_tag, !item.isPlaying)
        holder.setTextColorRes(
            R.id.tv_name,
            if (item.isPlaying) R.color.green_67E4D6 else R.color.black_1C1F21
        )
    }
}
