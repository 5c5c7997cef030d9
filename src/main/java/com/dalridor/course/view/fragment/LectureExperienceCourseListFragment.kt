/*
 * Lists experience-course lessons for the view model's current month and decides what a tap does
 * from whether a baby exists and from each lesson's courseStatus. A tap either opens the shared
 * SimpleDialog tagged with a type code, or turns every row into a CoursePlayBean and passes the
 * list as JSON to the course service's play call. onConfirm routes on that same code: 1 opens the
 * month-age picker, 2 jumps through WechatProgram and 3 asks the mine service to add a baby. The
 * goods LiveData triggers createOrder, and changeData swaps the month id and reloads.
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
import com.dalridor.course.bean.ExperienceVo
import com.dalridor.course.databinding.CourseFragmentLectureExperienceCourseListBinding
import com.dalridor.course.view.adapter.LectureExperienceCourseAdapter
import com.dalridor.course.viewmodel.LectureExperienceCourseListViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.service.inf.IOrderService
import com.dalridor.share.jump.WechatProgram

class LectureExperienceCourseListFragment :
    BaseFragment<CourseFragmentLectureExperienceCourseListBinding, LectureExperienceCourseListViewModel>(),
    OnItemClickListener, SimpleDialog.OnDialogCheckListener {

    /**
     * One lazily built dialog serves all three prompts, so content, confirmText and type must be
     * set before each show; onConfirm receives that type back.
     */
    val dialog: SimpleDialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@LectureExperienceCourseListFragment
        }
    }

    val selectMonthAgeDialog: ExperienceSelectMonthAgeDialogFragment by lazy {
        ExperienceSelectMonthAgeDialogFragment()
    }

    companion object {
        const val MONTH_AGE_ID: String = "monthAgeId"
    }

    val adapter: LectureExperienceCourseAdapter = LectureExperienceCourseAdapter()

    override fun setContentView(): Int {
        return R.layout.course_fragment_lecture_experience_course_list
    }


    override fun init() {
        super.init()
        binding.rvCourse.layoutManager = LinearLayoutManager(activity)
        binding.rvCourse.adapter = adapter
        adapter.setOnItemClickListener(this)

        // The first load asks for the month list rather than a course list, because no month id is
        // known yet.
        vm.getMonthList()
    }

    override fun observe() {
        super.observe()
        vm.experienceList.observe(this) {
            adapter.setList(it)
        }
        vm.goods.observe(this) {
            // The observed value is not used here; createOrder reads vm.goods.value itself and
            // does nothing if it is null.
            createOrder()
        }
        vm.mouthList.observe(this) {}
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val loginService = ServiceFactory.service(ILoginService::class)
        // The baby check runs before any status check, so a user without a baby only ever sees the
        // add-baby prompt, which has type 3.
        if (ObjectUtils.isEmpty(loginService?.getCurrentBaby())) {
            dialog.content = getString(R.string.course_add_baby_first)
            dialog.confirmText = getString(R.string.course_to_add_teacher)
            dialog.type = 3
            // The isAdded guard keeps a second tap from showing the same fragment instance twice,
            // which would fail.
            if (!dialog.isAdded) {
                dialog.show(childFragmentManager)
            }
            return
        }
        val data = adapter.data
        // The cast assumes every adapter row is an ExperienceVo; courseStatus values other than 1,
        // 2 or 3 make the tap do nothing.
        val bean = data[position] as ExperienceVo
        when (bean.courseStatus) {
            1 -> {
                dialog.content = "您还未购买当月课程哦，购买后即可学习"
                dialog.confirmText = getString(R.string.base_confirm)
                dialog.type = 1
                if (!dialog.isAdded) {
                    dialog.show(childFragmentManager)
                }
            }

            2 -> {
                dialog.content = getString(R.string.course_add_teacher_hint)
                dialog.confirmText = getString(R.string.course_to_add_teacher)
                dialog.type = 2
                if (!dialog.isAdded) {
                    dialog.show(childFragmentManager)
                }
            }

            3 -> {
                forEachItem(bean, data as List<ExperienceVo>, position)
            }
        }
    }

    override fun onConfirm(type: Int, arguments: Bundle?) {
        when (type) {
            1 -> {
                var longId = 0L
                try {
                    // Parsing can fail for a non-numeric id, so longId keeps 0; for example, "12"
                    // gives 12L and "abc" gives 0L.
                    longId = vm.monthId.toLong()
                } catch (e: Exception) {
                    // a non-numeric month id falls back to 0
                }
                val bundle = Bundle()
                bundle.putLong(MONTH_AGE_ID, longId)
                selectMonthAgeDialog.arguments = bundle
                // Goods type 110 is the same code used by createOrder and by the WechatProgram
                // jump.
                selectMonthAgeDialog.goodsType = 110
                if (!selectMonthAgeDialog.isAdded) {
                    selectMonthAgeDialog.show(childFragmentManager, "selectMonthAgeDialog")
                }
            }

            2 -> {
                WechatProgram(activity!!).jump(110)
            }

            3 -> {
                ServiceFactory.service(IMineService::class)?.addBaby()
            }
        }
    }

    override fun onCancel() {
    }

    fun createOrder() {
        vm.goods.value?.let { gd ->
            ServiceFactory.service(IOrderService::class)
                ?.createExperienceOrder(110, gd.id, gd.monthAgeId)
        }
    }

    fun changeData(mID: String) {
        vm.monthId = mID
        // An empty id reloads the month list instead of requesting courses for a blank month.
        if (vm.monthId.isNotEmpty()) {
            vm.getExperienceCourse(mID)
        } else {
            vm.getMonthList()
        }
    }

    private fun forEachItem(bean: ExperienceVo, list: List<ExperienceVo>, position: Int) {
        // The current-day entry is matched by comparing the lesson's week with day parsed as an
        // Int; a non-numeric day throws here.
        val sign = vm.currDayList.find { bean1 ->
            bean.week == bean1.day.toInt()
        }
        // The lesson counts as a sign-in only when a matching day has nowStatus 1 and isCheck 0;
        // for example, nowStatus "1" with isCheck "1" gives false.
        val isSign = sign != null && sign.nowStatus.toInt() == 1 && sign.isCheck.toInt() == 0
        // Only the tapped lesson's aliResourceId is checked, yet every row is mapped, and all of
        // them get the tapped lesson's isSign value.
        if (bean.aliResourceId != null) {
            val result = list.map {
                CoursePlayBean().apply {
                    this.aliResourceId = it.aliResourceId
                    this.cover = it.cover
                    this.duration = it.duration
                    this.tagName = it.tagName
                    this.title = it.title
                    this.playProgress = it.playProgress
                    this.sectionId = it.sectionId
                    this.info = it.sectionSummary
                    this.isAppraise = it.evaluationStars > 0
                    this.hasResource = false
                    this.showClassNotice = true
                    this.showEvaluation = false
                    this.monthAgeId = vm.monthId
                    this.week = it.week
                    this.type = it.type
                    this.isSign = isSign
                    isExperience = true
                    this.courseType = 100
                }
            }
            // Because the mapped list keeps adapter order, position marks the tapped lesson inside
            // the JSON playlist.
            ServiceFactory.service(ICourseService::class)
                ?.play(position, JSON.toJSONString(result))
        }
    }
}
