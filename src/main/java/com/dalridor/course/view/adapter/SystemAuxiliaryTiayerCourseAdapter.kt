/*
 * Binds one lesson card in a category's horizontal list: the section cover loads through Coil and
 * the section title is shown. The play icon and lock overlay follow the lesson's buy and unlock
 * status. Taps on ll_body go through the child-click listener.
 */
package com.dalridor.course.view.adapter

import android.widget.ImageView
import coil.imageLoader
import coil.request.ImageRequest
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.SystemCourseBean

class SystemAuxiliaryTiayerCourseAdapter :
    BaseQuickAdapter<SystemCourseBean.AssistLessonVO, BaseViewHolder>(R.layout.course_layout_item_system_auxiliary_tiayer_course) {
    init {
        addChildClickViewIds(R.id.ll_body)
    }

    override fun convert(holder: BaseViewHolder, item: SystemCourseBean.AssistLessonVO) {
        val view = holder.getView<ImageView>(R.id.iv_cover)
        val data = item.sectionCover ?: ""
        view.apply {
            context.imageLoader.enqueue(ImageRequest.Builder(context).data(data).target(view).build())
        }
        holder.setText(R.id.tv_desc, item.sectionTitle)

        // 是否购买
        val buyStatus = item.buyStatus == 2
        // 是否解锁
        val unlockStatus = item.unlockStatus == 1
        // True only when buyStatus is 2 and unlockStatus is 1; then the play icon shows and
        // rl_lock is hidden, otherwise the lock icon and overlay show.
        val locked = buyStatus && unlockStatus

        if (locked) {
            holder.setImageResource(R.id.iv_play, R.drawable.course_icon_play)
        } else {
            holder.setImageResource(R.id.iv_play, R.drawable.course_icon_locked)
        }
        holder.setGone(R.id.rl_lock, locked)
    }
}
