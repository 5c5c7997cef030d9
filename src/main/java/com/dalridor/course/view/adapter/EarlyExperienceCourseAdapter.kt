/*
 * Binds experience-course entries into cards with a cover, a category badge, a title, a lock
 * state, an mm:ss duration and a nested tag list. On every bind, the row's inner RecyclerView gets
 * a new AutoLineFeedLayoutManager and a new ExpertCourseItemTagAdapter, filled from the
 * comma-separated tagName.
 */
package com.dalridor.course.view.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.ExperienceCourseBean
import com.dalridor.course.view.widget.AutoLineFeedLayoutManager

class EarlyExperienceCourseAdapter : BaseQuickAdapter<ExperienceCourseBean.ExperienceVo, BaseViewHolder>(R.layout.course_layout_early_experience_course_item) {
    override fun convert(holder: BaseViewHolder, item: ExperienceCourseBean.ExperienceVo) {
        val iv_cover = holder.getView<ImageView>(R.id.iv_cover)
        val iv_tips = holder.getView<ImageView>(R.id.iv_tips)
        iv_cover.load(item.cover ?: "") {
            placeholder(R.drawable.course_image_default_cover)
            error(R.drawable.course_image_default_cover)
        }
        iv_tips.load(item.categoryCover ?: "")
        holder.setText(R.id.tv_title, item.title)
        val state = item.courseStatus
        // A courseStatus of 3 hides the lock overlay and shows the play icon; every other status
        // shows the overlay and the locked icon.
        holder.setGone(R.id.rl_lock, state == 3)
        if (state == 3) {
            holder.setImageResource(R.id.iv_play, R.drawable.course_icon_play)
        } else {
            holder.setImageResource(R.id.iv_play, R.drawable.course_icon_locked)
        }
        // Duration is treated as seconds and split into minutes and seconds, each zero-padded
        // below 10. Example: 605 gives 10:05, and minutes above 99 print with three digits.
        val min:Long = item.duration / 60
        val seconds:Long = item.duration % 60
        val total = "$min".let { if (it.toLong() < 10) "0$it" else it } + ":" + ("$seconds".let { if (it.toLong() < 10) "0$it" else it })
        holder.setText(R.id.tv_time, total)
        val recyclerView = holder.getView<RecyclerView>(R.id.rv_tag)
        val gridLayoutManager= AutoLineFeedLayoutManager()
        recyclerView.layoutManager = gridLayoutManager
        val tagList: ArrayList<String> = arrayListOf()
        val tagName = item.tagName
        // Newlines are removed before splitting on commas, and a null tagName leaves the tag list
        // empty.
        tagName?.replace("\n","")?.split(",")?.let {tagList.addAll(it)}
        val mAdapter = ExpertCourseItemTagAdapter()
        recyclerView.adapter = mAdapter
        mAdapter.setList(tagList)
    }
}
