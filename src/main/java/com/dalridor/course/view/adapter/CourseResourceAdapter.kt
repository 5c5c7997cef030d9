/*
 * Lists lesson resources with a title, a readable file size and a file-type icon chosen by the
 * resource's type.
 */
package com.dalridor.course.view.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.bean.entity.LessonResourceBean
import com.dalridor.course.R
import java.math.BigDecimal

class CourseResourceAdapter :
    BaseQuickAdapter<LessonResourceBean, BaseViewHolder>(R.layout.course_layout_course_resource_item) {
    override fun convert(holder: BaseViewHolder, item: LessonResourceBean) {
        holder.setText(R.id.tv_title, item.title)
        // Size is divided by the largest power of 1024 it exceeds and rounded half-up to one
        // decimal. Example: 1572864 bytes exceeds 1024*1024 and shows as 1.5M, while exactly 1024
        // bytes is not greater than 1024 and shows as 1024B. Dividing by a power of two always
        // ends, so the unscaled divide is exact.
        val size = if (item.size > 1024 * 1024 * 1024) {
            BigDecimal(item.size).divide(BigDecimal(1024 * 1024 * 1024)).setScale(
                1,
                BigDecimal.ROUND_HALF_UP
            ).toString() + "G"
        } else if (item.size > 1024 * 1024) {
            BigDecimal(item.size).divide(BigDecimal(1024 * 1024)).setScale(
                1,
                BigDecimal.ROUND_HALF_UP
            ).toString() + "M"
        } else if (item.size > 1024) {
            BigDecimal(item.size).divide(BigDecimal(1024)).setScale(1, BigDecimal.ROUND_HALF_UP)
                .toString() + "K"
        } else {
            item.size.toString() + "B"
        }
        holder.setText(R.id.tv_size, size)
        val iv_icon = holder.getView<ImageView>(R.id.iv_cover)
        // Only types 1, 2 and 4 set an icon; for any other type the view keeps whatever image it
        // already holds.
        when (item.type) {
            1 -> {
                iv_icon.setImageResource(R.drawable.course_icon_mp4)
            }
            2 -> {
                iv_icon.setImageResource(R.drawable.course_icon_mp3)
            }
            4 -> {
                iv_icon.setImageResource(R.drawable.course_icon_pdf)
            }
        }
    }
}
