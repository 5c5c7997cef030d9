/*
 * Shows the course sections of one special course for a month age taken from the fragment
 * arguments, and decides what a tap on a section does. The view model loads the data. The observer
 * in observe() puts the status and sections into the adapter. onItemClick reads
 * vm.courseInfo?.status: a shared SimpleDialog prompts for purchase or for adding a teacher, and a
 * completed course hands the whole list to the player. onConfirm receives that dialog's confirm
 * and either opens the month-age purchase dialog or jumps to the WeChat program.
 */
package com.dalridor.course.view.fragment

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.bean.entity.CoursePlayBean
import com.dalridor.course.R
import com.dalridor.course.bean.ExperienceCourseBean
import com.dalridor.course.databinding.CourseFragmentSpecialCourseListBinding
import com.dalridor.course.view.adapter.SpecialCourseAdapter
import com.dalridor.course.viewmodel.SpecialCourseListViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.share.jump.WechatProgram

/**
 * com.dalridor.course.view.fragment.SpecialCourseListFragment
 *
 * 专题课程列表
 */
class SpecialCourseListFragment : BaseFragment<CourseFragmentSpecialCourseListBinding,
        SpecialCourseListViewModel>(), OnItemClickListener, SimpleDialog.OnDialogCheckListener {

    /**
     * Created on first use and then reused, so each purchase prompt shows the same dialog instance
     * with fresh arguments.
     */
    val selectMonthAgeDialog : SpecialSelectMonthAgeDialogFragment by lazy { SpecialSelectMonthAgeDialogFragment() }
    var payed = false
    val adapter by lazy { SpecialCourseAdapter() }
    /**
     * One dialog serves both the purchase and the add-teacher prompts, and its confirm is routed
     * to onConfirm of this fragment.
     */
    val dialog : SimpleDialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@SpecialCourseListFragment
        }
    }

    override fun setContentView() = R.layout.course_fragment_special_course_list

    override fun init() {
        super.init()

        binding.rvCourse.layoutManager = LinearLayoutManager(activity)
        binding.rvCourse.adapter = adapter

        adapter.setOnItemClickListener(this)

        // Bundle.getLong returns 0 when the key is absent, so the load runs whenever arguments
        // exist, even if no id was passed.
        arguments?.getLong(MONTH_AGE_ID)?.let {
            vm.monthAgeId = it
            vm.getSpecialInfo()
        }
    }

    override fun observe() {
        super.observe()

        vm.course.observe(this) {
            // The status is set before setList, which refreshes the rows, so any row binding that
            // reads it sees the new value.
            adapter.status = it.status
            adapter.setList(it.experienceVoList)

            //1:未完成（未购买），2:未完成（已购买，未加老师），3:已完成
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Unchecked cast: the adapter is assumed to hold only ExperienceVo items.
        val list = adapter.data as List<ExperienceCourseBean.ExperienceVo>
        val bean = list[position]

        //1:未完成（未购买），2:未完成（已购买，未加老师），3:已完成
        when(vm.courseInfo?.status){
            //未购买
            1 -> {
                dialog.content = getString(R.string.course_buy_course_hint)
                dialog.confirmText = getString(R.string.base_confirm)
                // onConfirm branches on these same type values, 1 and 2.
                dialog.type = 1
                // isAdded guards against showing the shared instance a second time while it is
                // already attached.
                if (!dialog.isAdded) dialog.show(childFragmentManager)
            }
            //未添加老师
            2 -> {
                dialog.content = getString(R.string.course_add_teacher_hint)
                dialog.confirmText = getString(R.string.course_to_add_teacher)
                dialog.hintCancel = false
                dialog.type = 2
                if (!dialog.isAdded) dialog.show(childFragmentManager)
            }
            //已完成，点击播放
            3 -> {
                // Tapping a section that has no resource id does nothing.
                bean.aliResourceId ?: return

                //跳播放器
                val vids = list.map {
                    CoursePlayBean().apply {
                        aliResourceId = it.aliResourceId
                        cover = it.cover
                        duration = it.duration
                        tagName = it.tagName
                        title = it.title
                        playProgress = it.playProgress
                        sectionId = it.sectionId
                        info = it.sectionSummary
                        // For example, 0 stars gives false and 3 stars gives true.
                        isAppraise = it.evaluationStars > 0
                        hasResource = false
                    }
                }
                // The list is sent as a JSON string; if no ICourseService is registered, the tap
                // does nothing.
                ServiceFactory.service(ICourseService::class)?.play(position, JSON.toJSONString(vids))
            }
        }
    }

    override fun onConfirm(type: Int, arguments: Bundle?) {
        when(type){
            1 -> {
                //检查是否有孩子
                if (ObjectUtils.isEmpty(ServiceFactory.service(ILoginService::class)?.getCurrentBaby())) {
                    ServiceFactory.service(IMineService::class)?.addBaby()
                    return
                }

                //选择类型
                if (vm.monthAgeId < 0) return
                // The dialog reads this id back in its own init to preselect the matching month
                // age.
                selectMonthAgeDialog.arguments = Bundle().apply {
                    putLong(MONTH_AGE_ID, vm.monthAgeId)
                }
                if (!selectMonthAgeDialog.isAdded) selectMonthAgeDialog.show(childFragmentManager, "selectMonthAgeDialog")
            }
            //添加老师
            2 -> WechatProgram(activity!!).jump(2)
        }
    }

    /**
     * Cancelling either prompt has no extra effect.
     */
    override fun onCancel() {}

    companion object {
        /**
         * 月龄id
         */
        const val MONTH_AGE_ID = "monthAgeId"
    }
}
