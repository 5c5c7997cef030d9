/*
 * Binds daily experience lessons as a timeline. Each row has covers, a title, a lock state, a
 * learn-status badge, an mm:ss duration, tags, a "Day" label and connector lines above and below.
 * The connectors depend on the row's layout position and on the week of the last item in data, so
 * they are worked out from the whole list, not the item alone.
 */
package com.dalridor.course.view.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.ExperienceVo
import com.dalridor.course.view.widget.AutoLineFeedLayoutManager

/**
 * @describe  体验课 课程
 */
class LectureExperienceCourseAdapter :
    BaseQuickAdapter<ExperienceVo, BaseViewHolder>(R.layout.course_layout_lecture_experience_course_item){

        override fun convert(holder: BaseViewHolder, item: ExperienceVo) {
            val ivCover = holder.getView<ImageView>(R.id.iv_cover)
            val ivTips = holder.getView<ImageView>(R.id.iv_tips)
            Coil.imageLoader(ivCover.context).enqueue(
                ImageRequest.Builder(ivCover.context)
                    .data(item.cover ?: "")
                    .target(ivCover)
                    .placeholder(R.drawable.course_image_default_cover)
                    .error(R.drawable.course_image_default_cover)
                    .build()
            )
            Coil.imageLoader(ivTips.context).enqueue(
                ImageRequest.Builder(ivTips.context)
                    .data(item.categoryCover ?: "")
                    .target(ivTips)
                    .build()
            )
            holder.setText(R.id.tv_title, item.title)

            // 课程状态为3时课程可学习
            holder.setGone(R.id.rl_lock, item.courseStatus == 3)
            // As in the plain experience list, only courseStatus 3 counts as playable.
            if (item.courseStatus == 3) {
                holder.setImageResource(R.id.iv_play, R.drawable.course_icon_play)
            } else {
                holder.setImageResource(R.id.iv_play, R.drawable.course_icon_locked)
            }
            //设置无学习状态标记
            holder.setGone(R.id.iv_learn_status, item.learnStatus == 0)
            //设置学习状态  1 未开始 2 进行中 3 已完成
            val learnStatus = when (item.learnStatus) {
                1 -> R.drawable.course_learn_status_unlearn
                2 -> R.drawable.course_learn_status_learning
                3 -> R.drawable.course_learn_status_learned
                else -> R.drawable.course_learn_status_unlearn
            }
            // learnStatus 0 hides the badge entirely. Values other than 0 that fall outside 1..3
            // still show the not-started image.
            holder.setImageResource(R.id.iv_learn_status, learnStatus)
            // The same mm:ss formatting as the other lists: 59 seconds gives "00:59".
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
            val tagNameList: MutableList<String> =
                item.tagName?.replace("\n", "")?.split(",")?.toMutableList() ?: ArrayList()
            rvTag.adapter = ExpertCourseItemTagAdapter().apply {
                setList(tagNameList)
            }
            //设置第几天
            holder.setText(R.id.tv_day, "Day${item.week}")
            // week 2 shows "Day2". The day label and the calendar icon are hidden together
            // whenever showDay is false.
            holder.setGone(R.id.tv_day, !item.showDay)
            holder.setGone(R.id.iv_calendar, !item.showDay)

            //设置是否隐藏头
            holder.setVisible(R.id.vline_top, holder.layoutPosition != 0)

            //设置是否隐藏底
            val notHas = try {
                (item.week == data[data.size-1].week)
            } catch (e: Exception) {
                // Reading the last item throws when data is empty; the fallback false leaves the
                // bottom line visible.
                false
            }
            // The bottom line is hidden on every row whose week equals the last item's week, not
            // only on the final row. For example, weeks [1, 2, 2] hide it on both week-2 rows.
            holder.setGone(R.id.vline_bottom,  notHas)
        }
}
