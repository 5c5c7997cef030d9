/*
 * Feeds image URLs to a banner carousel. Each page is a full-size, center-cropped ImageView
 * wrapped in a CourseImageHolder, and Coil loads each image with the default banner as placeholder
 * and error image. setList replaces the whole page list.
 */
package com.dalridor.course.view.adapter

import android.view.ViewGroup
import android.widget.ImageView
import coil.load
import com.dalridor.course.R
import com.dalridor.course.view.holder.CourseImageHolder
import com.youth.banner.adapter.BannerAdapter

class CourseImageAdapter : BannerAdapter<String, CourseImageHolder>(null) {
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): CourseImageHolder {
        val imageView = ImageView(parent.context)
        //注意，必须设置为match_parent，这个是viewpager2强制要求的
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        return CourseImageHolder(imageView)
    }

    override fun onBindView(holder: CourseImageHolder?, data: String?, position: Int, size: Int) {
        // Both holder and data are nullable here, and a null holder skips loading entirely.
        holder?.imageView?.load(data ?: "") {
            placeholder(R.drawable.course_image_default_banner)
            error(R.drawable.course_image_default_banner)
        }
    }

    /**
     * Clears mDatas before adding, so calling this twice shows only the second list; it then
     * redraws every page.
     */
    fun setList(data: List<String>) {
        mDatas.clear()
        mDatas.addAll(data)
        notifyDataSetChanged()
    }
}
