/*
 * Shows a list of system course groups, each holding its sections, and decides what happens when a
 * section is tapped: a lock notice, a purchase prompt, an add-teacher prompt, or playback. Groups
 * arrive from the view model's courseMap whenever its refresh signal fires. A single shared dialog
 * is reused for every prompt; its type field records which prompt is showing, and onConfirm
 * switches on that value to pick the follow-up action. The addBaby flag carries a pending purchase
 * across a trip to the add-baby screen, so the upgrade resumes in onVisible once a baby exists.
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
import com.dalridor.course.databinding.CourseFragmentSystemAuxiliaryCourseBinding
import com.dalridor.course.view.adapter.SystemAuxiliaryCourseAdapter
import com.dalridor.course.view.adapter.SystemAuxiliaryTiayerCourseAdapter
import com.dalridor.course.viewmodel.SystemAuxiliaryCourseViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.share.jump.WechatProgram

class SystemAuxiliaryCourseFragment : BaseFragment<CourseFragmentSystemAuxiliaryCourseBinding, SystemAuxiliaryCourseViewModel>(), OnItemClickListener,
    SimpleDialog.OnDialogCheckListener {


    /**
     * Outer list adapter. The click handler below acts only when the click comes from a
     * SystemAuxiliaryTiayerCourseAdapter.
     */
    val adapter = SystemAuxiliaryCourseAdapter()
    /**
     * Set true only in onConfirm type 1, when the user has no baby and is sent to add one;
     * onVisible consumes it once.
     */
    var addBaby = false;
    /**
     * Created on first use, then reused for every prompt, so each caller must set content,
     * confirmText, hintCancel and type before showing it.
     */
    val dialog by lazy {
        SimpleDialog().also {
            it.dialogCheckListener = this
        }
    }

    override fun setContentView(): Int {
        return R.layout.course_fragment_system_auxiliary_course
    }

    override fun init() {
        super.init()
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = adapter
        adapter.setOnItemClickListener(this)
    }

    override fun onVisible() {
        super.onVisible()
        // The flag is cleared before the baby check, so returning without adding a baby drops the
        // pending upgrade instead of retrying on the next visit.
        if (addBaby) {
            addBaby = false
            if (!ObjectUtils.isEmpty(ServiceFactory.service(ILoginService::class)?.getCurrentBaby())) {
                //获取已添加宝宝则去升级
                ServiceFactory.service(ICourseService::class)?.systemGoodsSelect()
            }
        }
    }

    override fun observe() {
        super.observe()
        // Each refresh replaces the whole list with the map's current values, in the map's
        // iteration order.
        vm.refresh.observe(this) {
            val courseMap = vm.courseMap
            adapter.setList(courseMap.values)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // While the course is not open, every tap shows a type 3 notice. No branch in onConfirm
        // matches type 3, so confirming it starts no action.
        if (!vm.isOpen) {
            dialog.content = getString(R.string.course_not_open_hint)
            dialog.confirmText = getString(R.string.base_confirm)
            dialog.hintCancel = true
            dialog.type = 3
            // Guards against showing the same fragment instance twice when taps arrive quickly.
            if (!dialog.isAdded) {
                dialog.show(childFragmentManager)
            }
            return
        }

        if (adapter is SystemAuxiliaryTiayerCourseAdapter) {
            val courseList = adapter.data
            val course = courseList[position]
            // A buyStatus of 1 leads to the purchase prompt (type 1). A buyStatus of 2 leads to
            // playback or the add-teacher prompt. Any other value does nothing.
            if (course.buyStatus == 1) {
                dialog.content = getString(R.string.course_buy_course_hint)
                dialog.confirmText = getString(R.string.base_buy)
                dialog.hintCancel = false
                dialog.type = 1
                if (!dialog.isAdded) {
                    dialog.show(childFragmentManager)
                }
            } else if (course.buyStatus == 2) {
                if (course.unlockStatus == 1) {
                    // A section with a null aliVid ignores the tap, even when it is unlocked.
                    course.aliVid?.let {
                        // The whole section list is converted, not just the tapped item. That way
                        // position indexes the same entry in the playlist, for example tapping the
                        // third section plays index 2 of every section.
                        val courses = courseList.map { tmp ->
                            CoursePlayBean().apply {
                                aliResourceId = tmp.aliVid
                                cover = tmp.sectionCover
                                duration = tmp.duration
                                tagName = tmp.tagName
                                title = tmp.sectionTitle
                                playProgress = tmp.playProgress
                                sectionId = tmp.sectionId
                                info = tmp.sectionSummary
                                // A section counts as appraised when it has at least one star.
                                isAppraise = tmp.evaluationStars > 0
                                hasResource = !ObjectUtils.isEmpty(tmp.lessonResource)
                                lessonResourceJson = JSON.toJSONString(tmp.lessonResource)
                            }
                        }
                        ServiceFactory.service(ICourseService::class)?.play(position, JSON.toJSONString(courses))
                    }
                } else {
                    dialog.content = getString(R.string.course_add_teacher_hint)
                    dialog.confirmText = getString(R.string.course_to_add_teacher)
                    dialog.hintCancel = false
                    dialog.type = 2
                    if (!dialog.isAdded) {
                        dialog.show(childFragmentManager)
                    }
                }
            }
        }
    }

    /**
     * type is the value stored on the shared dialog before it was shown: 1 means buy, 2 means add
     * teacher.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {

        when (type) {
            1 -> {
                //未添加宝宝则先添加宝宝，否则去选购系统课
                if (ObjectUtils.isEmpty(ServiceFactory.service(ILoginService::class)?.getCurrentBaby())) {
                    // Must be set before leaving for the add-baby screen, so the purchase resumes
                    // in onVisible when this fragment becomes visible again.
                    addBaby = true
                    ServiceFactory.service(IMineService::class)?.addBaby()
                } else {
                    ServiceFactory.service(ICourseService::class)?.systemGoodsSelect()
                }
            }

            2 -> {
                //跳转小程序
                WechatProgram(activity!!).jump(1)
            }
        }
    }

    override fun onCancel() {

    }

}
