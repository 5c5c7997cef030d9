/*
 * Binds the items of a release screen's picture grid and sizes each cell by its kind: an add tile,
 * a video or a photo. The base adapter calls convert for each row. The add tile shows a camera
 * drawable and no delete icon. Media items show a delete icon, and taps on it go to the adapter's
 * child click listener.
 */
package com.dalridor.wonder.growthrecord.view.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import coil.load

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.bean.ImgInfo
import com.luck.picture.lib.utils.DensityUtil

class GrowthRecordReleaseImgAdapter :
    BaseQuickAdapter<ImgInfo, BaseViewHolder>(R.layout.growthrecord_layout_item_growth_record_release_img) {


    init {
        // Registering the delete icon sends its taps to the adapter's child click callback instead
        // of the item click.
        addChildClickViewIds(R.id.iv_del)
    }

    override fun convert(holder: BaseViewHolder, item: ImgInfo) {

        val view: ImageView = holder.getView(R.id.iv_img)
        // The play badge is hidden at the start of every bind, and only the video branch shows it
        // again, so a recycled view does not keep an old badge.
        holder.setGone(R.id.img_video_player, true)


        val convertview = holder.itemView
        val params = convertview.layoutParams
        val params1 = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The add tile is a fixed 80 by 80 dp cell, and the image fills it.
        if (item.isAdd) {
            params.height = DensityUtil.dip2px(context, 80f)
            params1.height = ViewGroup.LayoutParams.MATCH_PARENT
            params.width = DensityUtil.dip2px(context, 80f)
            params1.width = ViewGroup.LayoutParams.MATCH_PARENT
            convertview.layoutParams = params
            view.layoutParams = params1
            holder.setGone(R.id.iv_del, true)
            view.load(R.drawable.growthrecord_img_camera)
        } else {
            if (item.isVideo) {
                // Only a strictly wider video counts as landscape: 1920 by 1080 gives a cell 210
                // dp wide and 160 dp high, while a square or taller video gets 160 by 210.
                if (item.videoWidth - item.videoHeight > 0) {
                    params.height = DensityUtil.dip2px(context, 160f)
                    params.width = DensityUtil.dip2px(context, 210f)
                } else {
                    params.height = DensityUtil.dip2px(context, 210f)
                    params.width = DensityUtil.dip2px(context, 160f)
                }
                convertview.layoutParams = params
                // The cover image itself is fixed at 210 by 120 dp for either orientation.
                params1.height = DensityUtil.dip2px(context, 120f)
                params1.width = DensityUtil.dip2px(context, 210f)
                view.layoutParams = params1
                holder.setGone(R.id.img_video_player, false)
                view.load(item.videoCover) {
                    placeholder(R.drawable.base_image_default)
                    error(R.drawable.base_image_default)
                }
            } else {
                view.load(item.url) {
                    placeholder(R.drawable.base_image_default)
                    error(R.drawable.base_image_default)
                }

                holder.setGone(R.id.img_video_player, true)
            }
            holder.setGone(R.id.iv_del, false)
        }
    }

}
