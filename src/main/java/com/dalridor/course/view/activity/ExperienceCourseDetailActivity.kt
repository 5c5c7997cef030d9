/*
 * Shows an experience course page in a web container and lets the user start a purchase by picking
 * a month age. init injects url first, loads it, and asks the view model for month data with no
 * product argument; the view model's monthAgeId then gates the buy flow. A buy tap logs an event.
 * If there is no current baby it shows a prompt whose confirm opens the add-baby flow; otherwise
 * it opens the month-age dialog with goodsType fixed at 0. Resume and pause bracket Umeng page
 * timing under one event id.
 */
package com.dalridor.course.view.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ObjectUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseWebActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.course.R
import com.dalridor.course.constant.ServicePath
import com.dalridor.course.databinding.CourseActivityExperienceCourseDetailBinding
import com.dalridor.course.view.fragment.ExperienceSelectMonthAgeDialogFragment
import com.dalridor.course.viewmodel.ExperienceCourseDetailViewModel
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.umeng.analytics.MobclickAgent

@Route(path = ServicePath.EXPERIENCE_DETAIL)
class ExperienceCourseDetailActivity : BaseWebActivity<CourseActivityExperienceCourseDetailBinding, ExperienceCourseDetailViewModel>() , SimpleDialog.OnDialogCheckListener{
    /**
     * Filled from the "url" extra on injection; it stays empty when none is passed, and init loads
     * it as is.
     */
    @JvmField
    var url = ""
    /**
     * Created on the first buy tap and reused, so each later tap overwrites its arguments before
     * showing it.
     */
    val selectMonthAgeDialog by lazy {
        ExperienceSelectMonthAgeDialogFragment ()
    }
    /**
     * Built once with this activity as its listener, so its confirm button reaches onConfirm
     * below.
     */
    val dialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@ExperienceCourseDetailActivity
            content = this@ExperienceCourseDetailActivity.getString(R.string.course_add_baby_first)
            confirmText = this@ExperienceCourseDetailActivity.getString (R.string.course_to_add_teacher)
        }
    }

    override fun setContentView(): Int = R.layout.course_activity_experience_course_detail

    override fun init() {
        super.init ()
        // Injection has to run before load, which reads the injected url.
        ARouter.getInstance ().inject (this)
        binding.title = Title (getString(R.string.course_experience_box_title), action = this)
        binding.view = this
        load(url)
        vm.getExperienceMonth()
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when {
            v.id == R.id.tv_detail -> {
                // This call takes no goods type, unlike the early-experience page, which passes
                // its own goodsType.
                ServiceFactory.service(ICourseService::class)?.experienceUnpay() // 未开通状态
                GatherAgent.onEvent(
                    Event(
                        GatherExtra().apply {
                            pmodule = "1-1"
                            pageCode = "A12"
                            eventCode = "A12-01"
                            courseType = 0
                        }
                    )
                )
            }
            v.id == R.id.tv_buy_course -> {
                GatherAgent.onEvent(
                    Event(
                        GatherExtra().apply {
                            pmodule = "1-1"
                            pageCode = "A12"
                            eventCode = "A12-02"
                            courseType = 0
                        }
                    )
                )
                val currentBaby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                if (ObjectUtils.isEmpty (currentBaby)) {
                    // The isAdded check stops a repeated tap from showing the attached prompt a
                    // second time.
                    if (!dialog.isAdded) dialog.show(supportFragmentManager)
                    return
                }
                // A negative monthAgeId ends the tap after logging, so the dialog opens only when
                // monthAgeId is 0 or more.
                if (vm.monthAgeId < 0) return
                val bundle = Bundle()
                bundle.putLong("monthAgeId", vm.monthAgeId)
                selectMonthAgeDialog.arguments = bundle
                selectMonthAgeDialog.fromDetail = true
                // This page has no goodsType field, so the dialog always gets 0 from here.
                selectMonthAgeDialog.goodsType = 0
                if (!selectMonthAgeDialog.isAdded) selectMonthAgeDialog.show(
                    supportFragmentManager,
                    "selectMonthAgeDialog"
                )
            }
        }
    }

    override fun getContainerView(): FrameLayout = binding.frame

    override fun onConfirm(type: Int, arguments: Bundle?) {
        // If no mine service is available, the safe call does nothing.
        ServiceFactory.service(IMineService::class)?.addBaby()
    }

    override fun onCancel() { }

    companion object {
        const val EVENT_ID = "wonderbox_visit_experience_course_introduce"
    }

    /**
     * Each resume counts one visit event and starts page timing, which onPause ends; keep the two
     * calls paired.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }
}
