/*
 * Binds TuringAlbumBean items to recommended album cards showing the cover, title, category tag,
 * formatted play count and track count.
 */
package com.dalridor.resource.view.adapter

import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.base.utils.NumberFormatUtils
import com.dalridor.resource.R
import com.dalridor.resource.bean.TuringAlbumBean

class TuringRecommendAdapter : BaseQuickAdapter<TuringAlbumBean , BaseViewHolder>(R.layout.resource_layout_item_turing_recommand_album) {
    override fun convert(holder: BaseViewHolder, item: TuringAlbumBean) {
        // Unlike the other album adapters, picCover is passed as it is, with no fallback value;
        // the default image covers both loading and failure.
        holder.getView<ImageView>(R.id.iv_cover).load(item.picCover) {
            placeholder(R.drawable.base_image_default)
            error(R.drawable.base_image_default)
        }
        holder.setText(R.id.tv_title, item.name)
        holder.setText(R.id.tv_tag, item.categoryName)
        // The formatted play count is followed by a fixed text suffix.
        holder.setText(R.id.tv_play_count, "${NumberFormatUtils.formatToWan(item.playCnt)}次播放")
        holder.setText(R.id.tv_count, "${item.audioTotal}首")

    }
}
