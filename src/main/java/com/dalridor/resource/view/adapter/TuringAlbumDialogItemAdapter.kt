/*
 * Binds AudioInfoBean items to rows of an album dialog list. Each row shows the name and a
 * minutes:seconds duration, and the playing track is marked with two icons and a highlight colour.
 */
package com.dalridor.resource.view.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.bean.entity.AudioInfoBean
import com.dalridor.resource.R

class TuringAlbumDialogItemAdapter : BaseQuickAdapter<AudioInfoBean, BaseViewHolder>(R.layout.resource_layout_item_album_dialog) {
    override fun convert(holder: BaseViewHolder, item: AudioInfoBean) {
        holder.setText(R.id.tv_name , item.name)
        holder.setVisible(R.id.tv_duration, true)
        // Visibility is reset to visible first because a recycled row may still be hidden from a
        // previous item; a duration of zero or less hides the field again.
        if (item.duration <= 0){
            holder.setVisible(R.id.tv_duration, false)
        }
        // Seconds are zero-padded, so 125 gives 2:05 and 600 gives 10:00.
        holder.setText(R.id.tv_duration, "${item.duration /60}:" + if (item.duration %60 < 10) "0${item.duration %60}" else "${item.duration %60}")
        // Both icons are gone for non-playing rows, so only the playing track shows them.
        holder.setGone(R.id.iv_mark, !item.isPlaying)
        holder.setGone(R.id.iv_tag, !item.isPlaying)
        holder.setTextColorRes(R.id.tv_name, if (item.isPlaying)R.color.green_67E4D6 else R.color.black_1C1F21)
    }
}
