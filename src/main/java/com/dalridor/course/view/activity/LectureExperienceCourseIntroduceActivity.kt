/*
 * Shows a lecture experience course introduction in a web container and starts its purchase. init
 * fills url and title from the intent extras, binds the title bar, loads the url and asks the view
 * model for the month list. The buy button needs a current baby: without one it shows an add-baby
 * prompt. Otherwise it opens a month-age picker seeded with the view model's monthAgeId. Umeng
 * visit events bracket each resume and pause.
 */
package com.dalridor.course.view.activity

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ObjectUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseWebActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.base.widget.SimpleDialog.OnDialogCheckListener
import com.dalridor.course.R
import com.dalridor.course.constant.ServicePath
import com.dalridor.course.databinding.CourseActivityLectureExperienceCourseIntroduceBinding
import com.dalridor.course.view.fragment.ExperienceSelectMonthAgeDialogFragment
import com.dalridor.course.viewmodel.LectureExperienceCourseIntroduceViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.umeng.analytics.MobclickAgent

// 讲师堂 体验课介绍
@Route(path = ServicePath.LECTURE_EXPERIENCE_COURSE_DETAIL)
class LectureExperienceCourseIntroduceActivity :
    BaseWebActivity<CourseActivityLectureExperienceCourseIntroduceBinding, LectureExperienceCourseIntroduceViewModel>() ,OnDialogCheckListener{

    @JvmField
    var url: String = ""
    @JvmField
    var title: String = ""

    /**
     * One picker instance is reused. Each buy tap replaces its arguments and flags before showing
     * it.
     */
    val selectMonthAgeDialog by lazy {
        ExperienceSelectMonthAgeDialogFragment()
    }
    // 添加宝贝提示弹窗
    val dialog: SimpleDialog by lazy {
        SimpleDialog().apply {
            // The activity is the prompt's listener, so confirming it reaches onConfirm, which
            // opens the add-baby flow.
            dialogCheckListener = this@LectureExperienceCourseIntroduceActivity
            content = getString(R.string.course_add_baby_first)
            confirmText = getString(R.string.course_to_add_teacher)
        }
    }
    override fun getContainerView(): ViewGroup = binding.frame
    override fun setContentView() = R.layout.course_activity_lecture_experience_course_introduce
    override fun init() {
        super.init()
        // Runs before title and url are read, so they hold the intent extras rather than the empty
        // defaults. A missing extra leaves the field unchanged.
        ARouter.getInstance().inject(this)
        binding.title = Title(title, action = this)
        binding.view = this

        load(url)

        vm.getMonthList()

    }

    override fun onResume() {
        super.onResume()
        // Counts a visit on every resume. onPageStart is paired with onPageEnd in onPause to time
        // the page.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_detail -> ServiceFactory.service<ICourseService>()?.lectureExperience()
            R.id.tv_buy_course -> {
                // A null login service also leads to the prompt, because ObjectUtils.isEmpty
                // treats null as empty.
                val loginService = ServiceFactory.service<ILoginService>()
                // 判断是否有宝贝
                if (ObjectUtils.isEmpty(loginService?.getCurrentBaby())) {
                    // 弹窗提示
                    if (!dialog.isAdded) {
                        dialog.show(supportFragmentManager)
                    }
                    // Returning stops the flow here, so the picker only opens once a baby exists.
                    return
                }
                val data = Bundle()
                // vm.monthAgeId is read at tap time and passed under the "monthAgeId" key, so the
                // picker gets whatever value the view model holds then.
                data.putLong("monthAgeId", vm.monthAgeId)
                selectMonthAgeDialog.arguments = data
                selectMonthAgeDialog.fromDetail = true
                selectMonthAgeDialog.goodsType = 110
                // The isAdded guard prevents showing the same fragment instance again while it is
                // already added, for example after a quick double tap.
                if (!selectMonthAgeDialog.isAdded) {
                    selectMonthAgeDialog.show(supportFragmentManager, "selectMonthAgeDialog")
                }
            }

        }
    }
    override fun onConfirm(type: Int, arguments: Bundle?) {
        ServiceFactory.service<IMineService>()?.addBaby()
    }

    /**
     * Cancelling the add-baby prompt needs no further handling, so the user just stays on this
     * page.
     */
    override fun onCancel() {
    }


    companion object{
        const val EVENT_ID = "wonderbox_visit_lecture_experience_course_introduce"
    }
}
