/*
 * Renders each baby-course entry as a row, with its type name as the title and its type image
 * loaded into the background view.
 */
package com.dalridor.course.view.adapter

import android.widget.ImageView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.BabyCourseBean

class BabyCourseAdapter : BaseQuickAdapter<BabyCourseBean, BaseViewHolder>(R.layout.course_layout_item_baby_course) {
    override fun convert(holder: BaseViewHolder, item: BabyCourseBean) {
        holder.setText(R.id.tv_title, item.typeName)
        val iv = holder.getView<ImageView>(R.id.iv_background)
        // A null typeImg is passed as an empty string, and the default course image fills the view
        // while loading and when loading fails.
        iv.load(item.typeImg ?: "") {
            placeholder(R.drawable.course_image_default_course)
            error(R.drawable.course_image_default_course)
        }
    }
}
