/*
 * Feeds a banner widget with BannerBean items and shows each cover as a full-size, center-cropped
 * image loaded by Coil, with a default banner drawable as placeholder and error image.
 */
package com.dalridor.home.view.adapter

import android.view.ViewGroup
import android.widget.ImageView
import coil.Coil
import coil.request.ImageRequest
import com.dalridor.home.R
import com.dalridor.home.bean.BannerBean
import com.dalridor.home.view.holder.ImageHolder
import com.youth.banner.adapter.BannerAdapter

class ImageAdapter : BannerAdapter<BannerBean, ImageHolder>(null) {

    /**
     * Replaces the banner's backing list in place and redraws it; the base adapter is constructed
     * with null data, so items are supplied here.
     */
    fun setList(data: MutableList<BannerBean>){
        mDatas.clear()
        mDatas.addAll(data)
        notifyDataSetChanged()
    }
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageHolder {
        val imageView = ImageView(parent.context)
        imageView.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return ImageHolder(imageView)
    }

    override fun onBindView(holder: ImageHolder?, data: BannerBean?, position: Int, size: Int) {
        // Nothing loads when the holder or its image view is null; a null bean or cover is passed
        // to Coil as an empty string.
        holder?.imageView?.let { imageView ->
            Coil.imageLoader(imageView.context).enqueue(
                ImageRequest.Builder(imageView.context).data(data?.cover ?: "").target(imageView)
                    .placeholder(R.drawable.home_image_default_banner)
                    .error(R.drawable.home_image_default_banner)
                    .build()
            )
        }
    }
}
