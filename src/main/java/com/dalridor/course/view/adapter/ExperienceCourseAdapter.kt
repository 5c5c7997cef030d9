/*
 * Binds each experience course item to a row. The cover and category images load asynchronously
 * through Coil. The row also shows the title, a lock or play state taken from courseStatus, the
 * duration as mm:ss, and a nested tag list laid out by AutoLineFeedLayoutManager. Every bind
 * builds a new tag adapter, which replaces whatever the recycled holder showed before.
 */
package com.dalridor.course.view.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.ExperienceCourseBean
import com.dalridor.course.view.widget.AutoLineFeedLayoutManager

/**
 * 体验课程adapter
 */
class ExperienceCourseAdapter :
    BaseQuickAdapter<ExperienceCourseBean.ExperienceVo, BaseViewHolder>(
        R.layout.course_layout_experience_course_item
    ) {
    override fun convert(holder: BaseViewHolder, item: ExperienceCourseBean.ExperienceVo) {
        val ivCover = holder.getView<ImageView>(R.id.iv_cover)
        val ivTips = holder.getView<ImageView>(R.id.iv_tips)
        // A null cover becomes an empty string, and the default cover drawable shows both while
        // loading and on failure.
        Coil.imageLoader(ivCover.context).enqueue(
            ImageRequest.Builder(ivCover.context)
                .data(item.cover ?: "")
                .target(ivCover)
                .placeholder(R.drawable.course_image_default_cover)
                .error(R.drawable.course_image_default_cover)
                .build()
        )
        // Unlike the cover, this request sets no placeholder or error drawable.
        Coil.imageLoader(ivTips.context).enqueue(
            ImageRequest.Builder(ivTips.context)
                .data(item.categoryCover ?: "")
                .target(ivTips)
                .build()
        )
        holder.setText(R.id.tv_title, item.title)

        // 课程状态为3时课程可学习
        holder.setGone(R.id.rl_lock, item.courseStatus == 3)
        // Only courseStatus 3 shows the play icon and hides the lock overlay; every other value
        // shows the locked icon.
        if (item.courseStatus == 3) {
            holder.setImageResource(R.id.iv_play, R.drawable.course_icon_play)
        } else {
            holder.setImageResource(R.id.iv_play, R.drawable.course_icon_locked)
        }
        // Duration is treated as seconds, so 125 gives "02:05". Minutes are not capped: 6000 gives
        // "100:00".
        val minuteNormal = item.duration / 60
        val secondsNormal = item.duration % 60
        holder.setText(
            R.id.tv_time,
            "${if (minuteNormal < 10) "0$minuteNormal" else minuteNormal}:${
                if (secondsNormal < 10) "0$secondsNormal" else secondsNormal
            }"
        )
        val rvTag = holder.getView<RecyclerView>(R.id.rv_tag)
        rvTag.layoutManager = AutoLineFeedLayoutManager()

        // Newlines are stripped before splitting on commas, so "a,\nb" gives [a, b]. Spaces are
        // kept, and a null tagName gives an empty list.
        val tagNameList: MutableList<String> =
            item.tagName?.replace("\n", "")?.split(",")?.toMutableList() ?: ArrayList()
        rvTag.adapter = ExpertCourseItemTagAdapter().apply {
            setList(tagNameList)
        }


    }

}
