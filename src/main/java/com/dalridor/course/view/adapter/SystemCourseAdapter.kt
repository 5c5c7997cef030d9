/*
 * Binds system-course lesson rows: the cover and category badge load through Coil, then the title,
 * lock state, learning-status badge, mm:ss duration and up to three tags are shown. Taps on a tag
 * are forwarded to this adapter's item-click listener with the row's position, so tapping a tag
 * acts like tapping the row.
 */
package com.dalridor.course.view.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.SystemCourseBean
import com.dalridor.course.view.widget.AutoLineFeedLayoutManager
import com.orhanobut.logger.Logger

class SystemCourseAdapter : BaseQuickAdapter<SystemCourseBean.MasterLessonVO, BaseViewHolder>(R.layout.course_layout_system_course_item) {

    var payed = false

    override fun convert(holder: BaseViewHolder, item: SystemCourseBean.MasterLessonVO) {
        val view = holder.getView<ImageView>(R.id.iv_cover)
        val ivTips = holder.getView<ImageView>(R.id.iv_tips)

        val data = (item.sectionCover) ?: ""
        view.apply {
            context.imageLoader.enqueue(ImageRequest.Builder(context).apply {
                placeholder(R.drawable.course_image_default_cover)
                error(R.drawable.course_image_default_cover)
            }.data(data).target(view).build())
        }

        val data1 = item.categoryCover ?: ""
        ivTips.apply {
            context.imageLoader.enqueue(ImageRequest.Builder(context).apply {
                placeholder(R.drawable.course_tips_meng)
                error(R.drawable.course_tips_meng)
            }.data(data1).target(ivTips).build())
        }

        holder.setText(R.id.tv_title, item.sectionTitle)

        // 是否购买
        val buyStatus = item.buyStatus == 2
        // 是否解锁
        val unlockStatus = item.unlockStatus == 1
        // True only when buyStatus is 2 and unlockStatus is 1, which shows the play icon and hides
        // rl_lock; every other pair shows the lock.
        val locked = buyStatus && unlockStatus

        if (locked) {
            holder.setImageResource(R.id.iv_play, R.drawable.course_icon_play)
        } else {
            holder.setImageResource(R.id.iv_play, R.drawable.course_icon_locked)
        }
        holder.setGone(R.id.rl_lock, locked)

        // 播放状况
        holder.setGone(R.id.iv_learn_status, item.learnStatus == 0)

        // learnStatus 0 hides the badge; 1, 2 and 3 pick the unlearned, learning and learned
        // images, and any other value falls back to unlearned.
        val  drawableId = when (item.learnStatus) {
            1 -> R.drawable.course_learn_status_unlearn
            2 -> R.drawable.course_learn_status_learning
            3 -> R.drawable.course_learn_status_learned
            else -> R.drawable.course_learn_status_unlearn
        }
        holder.setImageResource(R.id.iv_learn_status, drawableId )


        // duration is split as seconds with no hour part, e.g. 600 gives 10:00.
        val minutes = item.duration / 60
        val second = item.duration % 60
        holder.setText(
            R.id.tv_time,
            "" + (if (minutes < 10) "0$minutes" else "$minutes") + ":" + if (second < 10) "0$second" else "$second"
        )


        val rvTag: RecyclerView = holder.getView(R.id.rv_tag)
        rvTag.layoutManager = AutoLineFeedLayoutManager()
        var data2 = ArrayList<String>()
        try {
            val tagList = item.tagName?.split(",")
            if (tagList != null) {
                // Only the first three tags are kept, e.g. "a,b,c,d" shows a, b and c; any
                // exception is logged and leaves the list empty.
                data2 = ArrayList(if (tagList.size > 3) tagList.subList(0, 3) else tagList)
            }
        } catch (e: Exception) {
            Logger.e(e.message.toString())
        }
        val adapter = ExpertCourseItemTagAdapter()
        rvTag.adapter = adapter
        adapter.setOnItemClickListener { adapter1, view, position ->
            val position2 = holder.adapterPosition
            // The row position is read at tap time rather than bind time, so it follows moves;
            // NO_POSITION means the row is no longer bound to a position, and the tap is ignored.
            if (position2 == RecyclerView.NO_POSITION) {
                return@setOnItemClickListener
            }
            // With one header, a row at adapter position 4 is reported as item 3.
            val realPosition = position2 - headerLayoutCount //获取真正的位置,排除header占用的位置
            getOnItemClickListener()?.onItemClick(this, holder.itemView, realPosition)
        }
        adapter.setList(data2)

    }
}
