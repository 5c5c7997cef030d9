/*
 * Binds each TuringAlbumBean to an album row showing a Coil-loaded cover, the title, the track
 * count and the formatted play count. BaseQuickAdapter calls convert for every bound row, so each
 * recycled view is refilled on each bind.
 */
package com.dalridor.resource.view.adapter

import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.base.utils.NumberFormatUtils
import com.dalridor.resource.R
import com.dalridor.resource.bean.TuringAlbumBean

class TuringAlbumAdapter : BaseQuickAdapter<TuringAlbumBean , BaseViewHolder>(R.layout.resource_layout_item_listen_order_one) {
    override fun convert(holder: BaseViewHolder, item: TuringAlbumBean) {
        // The default image shows while the cover loads and again if loading fails.
        holder.getView<ImageView>(R.id.iv_cover).load(item.picCover?:"") {
            placeholder(R.drawable.base_image_default)
            error(R.drawable.base_image_default)
        }
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_count, "${item.audioTotal}首")
        holder.setText(R.id.tv_play_count, "${NumberFormatUtils.formatToWan(item.playCnt)}")
    }
}
