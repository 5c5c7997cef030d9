/*
 * Shows a dialog listing recommended courses from its fragment arguments: a title string and a
 * JSON array of course info. During init the list is parsed with fastjson into the adapter.
 * Tapping an item's buy view looks up the course service through ServiceFactory and opens the
 * detail screen that matches the course's model type, passing the course's jump URL. The close
 * icon dismisses the dialog.
 */
package com.dalridor.mine.view.fragment

import android.os.Bundle
import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.dalridor.base.view.BaseDialogFragment
import com.dalridor.base.view.IBaseView
import com.dalridor.mine.R
import com.dalridor.mine.bean.CheckUserInviteBean
import com.dalridor.mine.constant.CourseModelType
import com.dalridor.mine.databinding.MineDialogCourseRecommendBinding
import com.dalridor.mine.view.adapter.CourseRecommendAdapter
import com.dalridor.mine.viewmodel.CourseRecommendViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.orhanobut.logger.Logger

class CourseRecommendDialog : BaseDialogFragment<MineDialogCourseRecommendBinding, CourseRecommendViewModel>(),
    OnItemChildClickListener {

    val adapter = CourseRecommendAdapter()

    override fun setContentView(): Int = R.layout.mine_dialog_course_recommend

    override fun init() {
        super.init()
        binding.view = this
        binding.rvCourse.layoutManager = LinearLayoutManager(context)
        binding.rvCourse.adapter = adapter
        adapter.setOnItemChildClickListener(this)
        // With no arguments bundle, or no title in it, the title is set to null.
        binding.tvTitle.text = arguments?.getString(TITLE)
        val courseList = arguments?.getString(COURSE_LIST)
        // A missing course list skips parsing, so the list stays empty.
        if (courseList != null) {
            try {
                val courses = JSON.parseArray(courseList, CheckUserInviteBean.ClassInfo::class.java)
                adapter.setList(courses)
            } catch (e: Exception) {
                Logger.e(e.message.toString())
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id) {
            R.id.iv_close -> dismiss()
        }
    }

    /**
     * Callers put the title and the JSON course list into the arguments under these keys before
     * showing the dialog.
     */
    companion object {
        val TITLE = "title"
        val COURSE_LIST = "course_list"
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Only clicks from CourseRecommendAdapter are handled, and position indexes straight into
        // its data list.
        when(adapter) {
            is CourseRecommendAdapter -> {
                val info = adapter.data[position]
                when(view.id) {
                    R.id.ll_buy -> {
                        // A model type that matches none of the four codes does nothing, and each
                        // call is skipped if ServiceFactory returns null.
                        when(info.modelType) {
                            CourseModelType.EXPERIENCE.code -> ServiceFactory.service(ICourseService::class)?.experienceDetail(info.jumpUrl)
                            CourseModelType.SPECIAL.code -> ServiceFactory.service(ICourseService::class)?.specialDetail(info.jumpUrl)
                            CourseModelType.SYSTEM.code -> ServiceFactory.service(ICourseService::class)?.systemDetail(info.jumpUrl, -1L, false)
                            CourseModelType.QUALITY.code -> ServiceFactory.service(ICourseService::class)?.qualityDetail(info.jumpUrl, -1L, false)
                        }

                    }
                }
            }
        }
    }
}
