/*
 * Binds growth records into timeline rows with a date, a time, a title, text and up to three
 * thumbnails taken from a comma-separated image list. The thumbnails are created inside a post on
 * the image strip, because their size depends on the strip's measured width. A fresh tag object is
 * set on each bind, so a queued post can tell that the holder was rebound since and skip its work.
 * Taps on the delete icon and on the item body go to the host's child-click listener.
 */
package com.dalridor.mine.view.adapter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.base.widget.SquareImageView
import com.dalridor.mine.R
import com.dalridor.mine.bean.GrowthRecordBean
import com.lihang.ShadowLayout

class GrowthRecordAdapter :
    BaseQuickAdapter<GrowthRecordBean, BaseViewHolder>(R.layout.mine_layout_item_growth_record) {
    init {
        addChildClickViewIds(R.id.iv_del, R.id.ll_item)
    }

    override fun convert(holder: BaseViewHolder, item: GrowthRecordBean) {
        // The top connector line is hidden only on the first row, so the timeline starts at the
        // first entry.
        holder.setVisible(R.id.vline_top, holder.layoutPosition != 0)
        // The same createTime string is parsed twice: once for the date heading and once for the
        // time-of-day line with its fixed suffix.
        holder.setText(
            R.id.tv_time,
            TimeUtils.date2String(TimeUtils.string2Date(item.createTime), "yyyy年MM月dd日")
        )
        holder.setText(
            R.id.tv_release_time,
            TimeUtils.date2String(
                TimeUtils.string2Date(item.createTime),
                "HH:mm:ss"
            ) + " 发布"
        )
        holder.setText(R.id.tv_title, item.title)
        holder.setText(R.id.tv_content, item.content)
        val llImgs = holder.getView<LinearLayout>(R.id.ll_imgs)
        val slImgNum = holder.getView<ShadowLayout>(R.id.sl_img_num)
        val tvImgNum = holder.getView<TextView>(R.id.tv_img_num)
        // Holders are recycled, so the badge and old thumbnails are reset before each bind, and a
        // previous bind's post is made stale by a new tag; otherwise previous images would pile up.
        slImgNum.visibility = View.GONE
        llImgs.removeAllViews()
        val bind = Any().also { llImgs.tag = it }
        // A null image list leaves the strip empty and the badge hidden, since both were reset
        // above.
        var showImgs = item.images?.split(",")
        if (showImgs != null) {
            // With more than three images, the badge shows the total and only the first three are
            // drawn. For example, "a,b,c,d,e" gives the badge "5图" and the thumbnails a, b and c.
            if (showImgs.size > 3) {
                slImgNum.visibility = View.VISIBLE
                tvImgNum.text = showImgs.size.toString() + "图"
                showImgs = showImgs.subList(0, 3)
            } else {
                slImgNum.visibility = View.GONE
            }
            if (showImgs.isNotEmpty()) {
                // Width is only known after layout, so the thumbnails are added in a post
                llImgs.post {
                    if (llImgs.tag !== bind) return@post
                    // Each thumbnail takes an equal share of the width left after the 2dp gaps. A
                    // 600px strip with three images and a 6px gap gives (600 - 12) / 3 = 196px for
                    // each one.
                    val w = (llImgs.width - SizeUtils.dp2px(2f) * (showImgs.size - 1)) / showImgs.size
                    showImgs.forEachIndexed { index, it ->
                        val image = SquareImageView(context)
                        image.scaleType = ImageView.ScaleType.CENTER_CROP
                        llImgs.addView(image, LinearLayout.LayoutParams(w, w))
                        // A spacer view goes between thumbnails but not after the last one, which
                        // matches the gap count used in the width.
                        if (index < showImgs.size - 1) {
                            val ghost = View(context)
                            llImgs.addView(ghost, LinearLayout.LayoutParams(SizeUtils.dp2px(2f), SizeUtils.dp2px(2f)))
                        }
                        val imageLoader = Coil.imageLoader(image.context)
                        val request = ImageRequest.Builder(image.context)
                            .data(it)
                            .target(image)
                            .build()
                        imageLoader.enqueue(request)
                    }
                }
            }
        }
    }
}
