/*
 * Binds an image picker grid in which each cell is either the add tile or a chosen image, as
 * decided by isAdd. Taps on the delete icon are reported through the child-click listener.
 */
package com.dalridor.mine.view.adapter

import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.mine.R
import com.dalridor.mine.bean.ImgInfo

class GrowthRecordImgAdapter :
    BaseQuickAdapter<ImgInfo, BaseViewHolder>(R.layout.mine_layout_item_growth_record_img) {
    init {
        addChildClickViewIds(R.id.iv_del)
    }

    override fun convert(holder: BaseViewHolder, item: ImgInfo) {
        val ivImg = holder.getView<ImageView>(R.id.iv_img)
        if (item.isAdd) {
            // The add tile loads the local camera drawable and hides delete, since it has nothing
            // to remove.
            holder.setGone(R.id.iv_del, true)
            val imageLoader = Coil.imageLoader(ivImg.context)
            val request = ImageRequest.Builder(ivImg.context)
                .data(R.drawable.mine_img_camera)
                .target(ivImg)
                .build()
            imageLoader.enqueue(request)
        } else {
            // Real images show the delete control again, which a recycled holder needs if it last
            // showed the add tile.
            holder.setGone(R.id.iv_del, false)
            val imageLoader = Coil.imageLoader(ivImg.context)
            val request = ImageRequest.Builder(ivImg.context)
                .data(item.url)
                .target(ivImg)
                .placeholder(R.drawable.base_image_default)
                .error(R.drawable.base_image_default)
                .build()
            imageLoader.enqueue(request)
        }
    }
}
