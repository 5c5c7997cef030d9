/*
 * Shows a lecture course introduction in a web container. init fills url and title from the intent
 * extras, binds the title bar and loads the url. The buy button needs a current baby: without one
 * it shows a prompt whose confirm opens the add-baby flow. Umeng visit events bracket each resume
 * and pause.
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
import com.dalridor.course.databinding.CourseActivityLectureCourseDetailBinding
import com.dalridor.course.viewmodel.LectureCourseDetailViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.umeng.analytics.MobclickAgent

// 讲师堂 课程介绍
@Route(path = ServicePath.LECTURE_COURSE_DETAIL)
class LectureCourseDetailActivity :
    BaseWebActivity<CourseActivityLectureCourseDetailBinding, LectureCourseDetailViewModel>(), OnDialogCheckListener {

    override fun getContainerView(): ViewGroup = binding.frame

    // 添加宝贝提示弹窗
    val dialog: SimpleDialog by lazy {
        // Built only on first use. The activity is its listener, so confirming it runs onConfirm
        // below.
        SimpleDialog().apply {
            dialogCheckListener = this@LectureCourseDetailActivity
            content = getString(R.string.course_add_baby_first)
            confirmText = getString(R.string.course_to_add_teacher)
        }
    }
    /**
     * Set from the "url" intent extra by init's inject call. If the extra is missing, it keeps its
     * current value, which is empty by default.
     */
    @JvmField
    var url: String = ""

    @JvmField
    var title: String = ""

    override fun setContentView() = R.layout.course_activity_lecture_course_detail

    override fun onResume() {
        super.onResume()
        // Counts a visit on every resume. onPageStart pairs with onPageEnd in onPause to time the
        // page.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun init() {
        super.init()
        // Must run before the title and load calls, otherwise both would read the empty defaults.
        ARouter.getInstance().inject(this)
        binding.title = Title(title, action = this)
        binding.view = this

        load(url)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_detail -> ServiceFactory.service<ICourseService>()?.lecture()
            R.id.tv_buy_system_course -> {
                // A null login service also leads to the prompt, because ObjectUtils.isEmpty
                // treats null as empty.
                val loginService = ServiceFactory.service<ILoginService>()
                // 判断是否有宝贝
                if (ObjectUtils.isEmpty(loginService?.getCurrentBaby())) {
                    // 弹窗提示
                    if (!dialog.isAdded) {
                        // The isAdded check stops a repeated tap from showing the same fragment
                        // instance while it is already added.
                        dialog.show(supportFragmentManager)
                    }
                    // Returning here means the system-course purchase is only reached once a baby
                    // exists.
                    return
                }
                ServiceFactory.service<ICourseService>()?.lectureSystemGoodsSelect()
            }

        }
    }

    override fun onConfirm(type: Int, arguments: Bundle?) {
        ServiceFactory.service<IMineService>()?.addBaby()
    }

    override fun onCancel() {
    }

    companion object {
        const val EVENT_ID = "wonderbox_visit_lecture_course_introduce"
    }
}
