/*
 * Binds one auxiliary-course category per row, with its name, description and a horizontal nested
 * list of that category's lessons drawn by SystemAuxiliaryTiayerCourseAdapter.
 */
package com.dalridor.course.view.adapter

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalridor.course.R
import com.dalridor.course.bean.AssistLessonVOBean

class SystemAuxiliaryCourseAdapter :
    BaseQuickAdapter<AssistLessonVOBean, BaseViewHolder>(R.layout.course_layout_item_system_auxiliary_course) {
    override fun convert(holder: BaseViewHolder, item: AssistLessonVOBean) {
        holder.setText(R.id.tv_name, item.lessonCategoryName)
        holder.setText(R.id.tv_desc, item.categoryDescription)

        val recyclerView = holder.getView<RecyclerView>(R.id.recycler)
        recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val adapter = SystemAuxiliaryTiayerCourseAdapter()
        recyclerView.adapter = adapter
        adapter.setList(item.data)
        // The outer listener is copied when the row binds, so it must be set before rows are
        // shown; clicks report the nested adapter and the lesson's position inside it.
        adapter.setOnItemClickListener(getOnItemClickListener())
    }
}
