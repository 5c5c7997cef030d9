/*
 * Binds one thumbnail in a month's nested grid, loading either the file itself or its video cover,
 * with a default placeholder and error image.
 */
package com.dalridor.wonder.growthrecord.view.adapter

import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.bean.PhotoAlbumBean

class PhotoAlbumImgAdapter :
    BaseQuickAdapter<PhotoAlbumBean.MonthFile.GrowthContent.File, BaseViewHolder>(R.layout.growthrecord_layout_item_growth_record_img) {
    override fun convert(holder: BaseViewHolder, item: PhotoAlbumBean.MonthFile.GrowthContent.File) {
        val view: ImageView = holder.getView(R.id.iv_img)
        // Only type 1 loads the file as a picture; any other type is shown by its cover.
        if (item.fileType == 1) {
            holder.setGone(R.id.img_video_player, true)
            view.load(item.file) {
                placeholder(R.drawable.base_image_default)
                error(R.drawable.base_image_default)
            }
        } else {
            view.load(item.videoCover) {
                placeholder(R.drawable.base_image_default)
                error(R.drawable.base_image_default)
            }
            // The play badge appears only when the video has a non-empty file.
            if (item.file != "") {
                holder.setGone(R.id.img_video_player, false)
            } else {
                holder.setGone(R.id.img_video_player, true)
            }

        }
        // The more label is hidden for every item.
        holder.setGone(R.id.tv_more, true)
    }
}
