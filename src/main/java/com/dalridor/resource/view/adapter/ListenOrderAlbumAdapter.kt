/*
 * Binds listen order albums to a row with small cover, album title, track count and raw play
 * count.
 */
package com.dalridor.resource.view.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.resource.R
import com.dalridor.resource.bean.ResourceListenOrderAlbumsBean

/**
 * 为你适配专辑
 */
class ListenOrderAlbumAdapter :
    BaseQuickAdapter<ResourceListenOrderAlbumsBean, BaseViewHolder>(R.layout.resource_layout_item_listen_order_one) {
    override fun convert(holder: BaseViewHolder, item: ResourceListenOrderAlbumsBean) {
        val im = holder.getView<ImageView>(R.id.iv_cover)
        // The small cover URL is the one loaded, with the shared default drawable as placeholder
        // and error image.
        val url = item.coverUrlSmall ?: ""
        im.load(url) {
            placeholder(R.drawable.base_image_default)
            error(R.drawable.base_image_default)
        }
        // tv_alibum_count is hidden on every bind, and includeTrackCount fills tv_count through
        // the album count string instead.
        holder.setGone(R.id.tv_alibum_count, true)
        holder.setText(R.id.tv_title, item.albumTitle)
        holder.setText(
            R.id.tv_count,
            context.getString(R.string.resource_album_count, "${item.includeTrackCount}")
        )
        // Play count is shown unformatted.
        holder.setText(R.id.tv_play_count, "${item.playCount}")
    }
}
