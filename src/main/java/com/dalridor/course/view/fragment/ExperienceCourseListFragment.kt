/*
 * Shows a vertical list of ExperienceCourseBean.ExperienceVo items and reacts to taps according to
 * each item's courseStatus. init stores the month-age id from the arguments on the view model and
 * starts the request, and observe fills the adapter from each loaded course. Statuses 1 and 2
 * configure and show one shared SimpleDialog, and status 3 builds a play list from every row and
 * hands it to the course service. onConfirm branches on the same 1 and 2 values that onItemClick
 * writes into dialog.type, opening either the month-age selection dialog or WechatProgram.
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
import com.dalridor.course.databinding.CourseFragmentExperienceCourseListBinding
import com.dalridor.course.view.adapter.ExperienceCourseAdapter
import com.dalridor.course.viewmodel.ExperienceCourseListViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.share.jump.WechatProgram

class ExperienceCourseListFragment : BaseFragment<CourseFragmentExperienceCourseListBinding, ExperienceCourseListViewModel>(), OnItemClickListener, SimpleDialog.OnDialogCheckListener {

    companion object {
        /**
         * Bundle key that ExperienceSelectMonthAgeDialogFragment also reads, so the id put in
         * onConfirm reaches that dialog's init.
         */
        const val MONTH_AGE_ID = "monthAgeId"
    }

    var payed = false

    /**
     * One instance is reused for every confirm, so the isAdded check in onConfirm is what stops it
     * being shown twice.
     */
    val selectMonthAgeDialog by lazy {
        ExperienceSelectMonthAgeDialogFragment()
    }
    val adapter by lazy {
        ExperienceCourseAdapter()
    }

    /**
     * One dialog serves both status 1 and status 2, so each tap overwrites its content, confirm
     * text and type before showing it.
     */
    val dialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@ExperienceCourseListFragment
        }
    }

    override fun setContentView(): Int {
        return R.layout.course_fragment_experience_course_list
    }

    override fun init() {
        super.init()
        binding.rvCourse.layoutManager = LinearLayoutManager(activity)
        binding.rvCourse.adapter = adapter
        adapter.setOnItemClickListener(this)

        // Bundle.getLong returns 0 for a missing key, so this is null only when there are no
        // arguments; a missing key still stores 0 and starts the request.
        val monthAgeId = arguments?.getLong(MONTH_AGE_ID)
        if (monthAgeId != null) {
            vm.monthAgeId = monthAgeId
            vm.getExperienceInfo()
        }
    }

    override fun observe() {
        super.observe()
        // Each emission replaces the whole adapter list rather than appending.
        vm.course.observe(this) {
            adapter.setList(it.experienceVoList)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val list = adapter.data
        // The cast relies on observe being the only source of adapter data.
        val bean = list[position] as ExperienceCourseBean.ExperienceVo
        when (bean.courseStatus) {
            1 -> {
                dialog.content = getString(R.string.course_buy_course_hint)
                dialog.confirmText = getString(R.string.base_confirm)
                dialog.type = 1
                // The shared instance may still be attached from an earlier tap, and showing it
                // again would add the same fragment twice.
                if (!dialog.isAdded) {
                    dialog.show(childFragmentManager)
                }
            }
            2 -> {
                dialog.content = getString(R.string.course_add_teacher_hint)
                dialog.confirmText = getString(R.string.course_to_add_teacher)
                dialog.hintCancel = false
                dialog.type = 2
                if (!dialog.isAdded) {
                    dialog.show(childFragmentManager)
                }
            }
            3 -> {
                // Only the tapped row needs a resource id, but the play list copies every row,
                // including rows whose id is null.
                if(bean.aliResourceId!=null) {
                    val playList = arrayListOf<CoursePlayBean>()
                    // playList mirrors adapter.data one to one and in the same order, so position
                    // also indexes the tapped entry; tapping the third row passes 2, and
                    // playList[2] is that row.
                    for (item in list as List<ExperienceCourseBean.ExperienceVo>) {
                        val playBean = CoursePlayBean()
                        playBean.aliResourceId = item.aliResourceId
                        playBean.cover = item.cover
                        playBean.duration = item.duration
                        playBean.tagName = item.tagName
                        playBean.title = item.title
                        playBean.playProgress = item.playProgress
                        playBean.sectionId = item.sectionId
                        playBean.info = item.sectionSummary
                        // Any star count above zero marks the entry as appraised; 0 stars gives
                        // false.
                        playBean.isAppraise = item.evaluationStars > 0
                        playBean.hasResource = false
                        playList.add(playBean)
                    }
                    // If the service lookup returns null, the safe call skips playback without any
                    // message.
                    ServiceFactory.service(ICourseService::class)?.play(position,
                        JSON.toJSONString(
                            playList
                        ))
                }
            }
        }
    }

    override fun onConfirm(type: Int, bundle: Bundle?) {
        when(type) {
            1 -> {
                val userInfo = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                // ObjectUtils.isEmpty also counts null as empty, so a missing baby opens the
                // add-baby flow and ends the confirm.
                if (ObjectUtils.isEmpty(userInfo)) {
                    ServiceFactory.service(IMineService::class)?.addBaby()
                    return
                }
                // Only negative ids stop here; the 0 stored when the argument key is missing still
                // passes.
                if (vm.monthAgeId < 0) {
                    return
                }
                val bundle = Bundle()
                bundle.putLong(MONTH_AGE_ID, vm.monthAgeId)
                selectMonthAgeDialog.arguments = bundle
                // Set before show because the dialog's init copies goodsType into its view model
                // when it runs.
                selectMonthAgeDialog.goodsType = 0
                if(!selectMonthAgeDialog.isAdded)
                    selectMonthAgeDialog.show(childFragmentManager, "selectMonthAgeDialog")
            }
            2 -> {
                // activity!! throws if the fragment is no longer attached when the dialog
                // confirms.
                WechatProgram(activity!!).jump(0)
            }
        }
    }

    override fun onCancel() {
    }
}
