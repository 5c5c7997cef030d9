/*
 * Binds each cell of the nested media grid inside a growth-record row, loading either a picture or
 * a video cover with Coil. The parent adapter sets row and imgCount before handing over the list,
 * and convert reads both to size cells and to label the overflow count. Cell sizes come from the
 * media type, the column count and the total file count; for three columns only the overflow label
 * and image are set.
 */
package com.dalridor.wonder.growthrecord.view.adapter

import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView

import coil.Coil
import coil.request.ImageRequest

import com.blankj.utilcode.util.ScreenUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.wonder.growthrecord.R
import com.dalridor.wonder.growthrecord.bean.GrowthRecordBean
import com.luck.picture.lib.utils.DensityUtil

class GrowthRecordImgAdapter :
    BaseQuickAdapter<GrowthRecordBean.BabyGrowth.FileUrl, BaseViewHolder>(R.layout.growthrecord_layout_item_growth_record_img) {

    /**
     * Matches the parent's media width (screen width minus 74dp); image cells in two-column
     * layouts are sized from it.
     */
    var width = ScreenUtils.getScreenWidth() - SizeUtils.dp2px(74f)

    //一排几个
    var row = 3

    /**
     * Total files in the record, which can exceed data.size because the parent passes at most
     * nine.
     */
    var imgCount = 0 //图片总数

    override fun convert(holder: BaseViewHolder, item: GrowthRecordBean.BabyGrowth.FileUrl) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        //默认隐藏播放按钮
        holder.setGone(R.id.img_video_player, true)
        //更多少张
        if (imgCount > data.size) {
            //对最后一个计算值
            if (holder.layoutPosition == data.size - 1) {
                // Only the last shown cell carries the overflow label, for example "+3" when
                // imgCount is 12 and 9 cells are shown.
                holder.setGone(R.id.tv_more, false)
                holder.setText(R.id.tv_more, "+" + (imgCount - data.size))
            } else {
                holder.setGone(R.id.tv_more, true)
            }
        } else {
            holder.setGone(R.id.tv_more, true)
        }
        //设置宽高为固定值
        val itemView = holder.itemView

        // fileType 2 is handled as a video: the cover image is loaded instead of the file itself.
        if (item.fileType == 2) {//视频
            Coil.imageLoader(ivImg.context).enqueue(
                ImageRequest.Builder(ivImg.context).data(item.videoCover)
                    .target(ivImg).placeholder(R.drawable.base_image_default)
                    .error(R.drawable.base_image_default)
                    .build()
            )
            val lp = holder.itemView.layoutParams
            // A cover narrower than it is tall gets a 120dp-wide cell filling the parent's height;
            // otherwise the cell is 160dp high by 210dp wide.
            if (item.width - item.height < 0) {
                lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                lp.width = DensityUtil.dip2px(context, 120f)
            } else {
                lp.height = DensityUtil.dip2px(context, 160f)
                lp.width = DensityUtil.dip2px(context, 210f)
            }
            holder.itemView.layoutParams = lp
            // The image inside a video cell is always 160 by 210dp, whatever size the cell is.
            val lp1 = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            lp1.height = DensityUtil.dip2px(context, 160f)
            lp1.width = DensityUtil.dip2px(context, 210f)
            ivImg.layoutParams = lp1

            // The play icon shows only when the video has a non-empty file path.
            if (item.file != "") {
                holder.setGone(R.id.img_video_player, false)
            } else {
                holder.setGone(R.id.img_video_player, true)
            }

        } else {//图片
            Coil.imageLoader(ivImg.context).enqueue(
                ImageRequest.Builder(ivImg.context).data(item.file).target(ivImg)
                    .placeholder(R.drawable.base_image_default).error(R.drawable.base_image_default)
                    .build()
            )
            // One column gives a fixed 172 by 97dp cell; with three columns the cell keeps the
            // size from its layout.
            when (row) {
                1 -> {
                    val lp = itemView.layoutParams
                    lp.height = DensityUtil.dip2px(context, 97f)
                    lp.width = DensityUtil.dip2px(context, 172f)
                    itemView.layoutParams = lp
                }

                2 -> {
                    // Two images set only the height to a third of width, so 858px gives 286px;
                    // four images make a 286px square.
                    if (imgCount == 2) {
                        val lp = itemView.layoutParams
                        lp.height = width / 3
                        itemView.layoutParams = lp
                    } else if (imgCount == 4) {
                        val lp = itemView.layoutParams
                        lp.height = width / 3
                        lp.width = lp.height
                        itemView.layoutParams = lp
                    }
                }

            }


        }
    }
}
