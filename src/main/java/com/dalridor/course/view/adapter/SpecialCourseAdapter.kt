/*
 * Binds special-course rows: the cover and category badge load through Coil, and the title and an
 * mm:ss duration are shown. The lock overlay and play icon follow the adapter-wide status field. A
 * nested tag list is filled from the comma-separated tagName, with a fresh tag adapter and layout
 * manager attached on each bind.
 */
package com.dalridor.course.view.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.ExperienceCourseBean
import com.dalridor.course.view.widget.AutoLineFeedLayoutManager

class SpecialCourseAdapter : BaseQuickAdapter<ExperienceCourseBean.ExperienceVo, BaseViewHolder>(R.layout.course_layout_special_course_item) {


    /**
     * Shared by all rows; only the value 3 hides the lock overlay and shows the play icon, and any
     * other value shows the lock icon.
     */
    var status = 0
    var payed = false

    override fun convert(holder: BaseViewHolder, item: ExperienceCourseBean.ExperienceVo) {
        val view = holder.getView<ImageView>(R.id.iv_cover)
        val ivTips = holder.getView<ImageView>(R.id.iv_tips)
        // Inside convert, data names this cover string, not the adapter's item list.
        val data = item.cover ?: ""
        view.apply {
            context.imageLoader.enqueue(ImageRequest.Builder(context).apply {
                placeholder(R.drawable.course_image_default_cover)
                error(R.drawable.course_image_default_cover)
            }.data(data).target(view).build())
        }

        val data1 = item.categoryCover ?: ""
        ivTips.apply {
            context.imageLoader.enqueue(ImageRequest.Builder(context).data(data1).target(ivTips).build())
        }

        holder.setText(R.id.tv_title, item.title)

        holder.setGone(R.id.rl_lock, status == 3)
        if (status == 3) {
            holder.setImageResource(R.id.iv_play,  R.drawable.course_icon_play)

        } else {
            holder.setImageResource(R.id.iv_play,  R.drawable.course_icon_locked)

        }


        // duration is split as seconds and minutes are not capped at 60, e.g. 125 gives 02:05 and
        // 3725 gives 62:05.
        val minutes = item.duration / 60
        val second = item.duration % 60
        holder.setText(
            R.id.tv_time,
            "" + (if (minutes < 10) "0$minutes" else "$minutes") + ":" + if (second < 10) "0$second" else "$second"
        )


        val rvTag: RecyclerView = holder.getView(R.id.rv_tag)
        rvTag.layoutManager = AutoLineFeedLayoutManager()
        // Newlines are removed before splitting, so "a,\nb" yields the tags a and b; a null
        // tagName leaves the tag list empty.
        val tagList = item.tagName?.replace("\n".toRegex(), "")?.split(",")
        val data2: ArrayList<String> = if (tagList!=null)  ArrayList(tagList) else ArrayList<String>()
        val adapter = ExpertCourseItemTagAdapter()
        rvTag.adapter = adapter
        adapter.setList(data2)
    }
}
