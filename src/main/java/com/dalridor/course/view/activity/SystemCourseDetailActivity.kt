/*
 * Shows a course introduction web page inside this screen's frame and handles its two buttons. The
 * page address and month-age values arrive as route extras, which init copies into fields before
 * loading the page. The detail button passes those values to the course service. The buy button
 * first checks for a current baby: without one it shows a dialog whose confirm button calls the
 * mine service's add-baby flow. With one it opens goods selection. Both taps, visits and page time
 * are also reported as analytics events.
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
import com.dalridor.course.databinding.CourseActivitySystemCourseDetailBinding
import com.dalridor.course.viewmodel.SystemCourseDetailViewModel
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.umeng.analytics.MobclickAgent

@Route(path = ServicePath.SYSTEM_COURSE_DETAIL)
class SystemCourseDetailActivity :
    BaseWebActivity<CourseActivitySystemCourseDetailBinding, SystemCourseDetailViewModel>(),
    SimpleDialog.OnDialogCheckListener {

    /**
     * Set by ARouter injection in init; if the "url" extra is absent it keeps this default.
     */
    @JvmField
    var url: String = ""

    /**
     * Default -1 stays when the extra is absent.
     */
    @JvmField
    var experienceMonthAgeId: Long = -1

    @JvmField
    var monthAgeId: Long = -1

    @JvmField
    var buyExperience: Boolean = false

    /**
     * Lazy, so the dialog is built on the first buy tap without a baby and the same instance is
     * reused afterwards.
     */
    val dialog: SimpleDialog by lazy {
        val dialog = SimpleDialog()
        dialog.dialogCheckListener = this
        dialog.content = getString(R.string.course_add_baby_first)
        dialog.confirmText = getString(R.string.course_to_add_teacher)
        return@lazy dialog
    }

    override fun onResume() {
        super.onResume()
        // onPageStart here and onPageEnd in onPause form a pair, so page time covers each visible
        // period.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun setContentView(): Int {
        return R.layout.course_activity_system_course_detail
    }

    override fun init() {
        super.init()
        // Must run before load(url), otherwise the page loads with the field defaults instead of
        // the route extras.
        ARouter.getInstance().inject(this)
        binding.title = Title(getString(R.string.course_experience_system_box_title), action = this)
        binding.view = this
        load(url)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_detail -> {
                // The safe call skips navigation if the service lookup yields null; the analytics
                // event below is still sent.
                ServiceFactory.service(ICourseService::class)?.systemCourse(
                    monthAgeId,
                    experienceMonthAgeId,
                    buyExperience,
                    monthAgeId > 0
                )
                val extra = GatherExtra()
                extra.pmodule = "1-1"
                extra.pageCode = "A13"
                extra.eventCode = "A13-01"
                extra.courseType = 1
                GatherAgent.onEvent(Event(extra))
            }
            R.id.tv_buy_system_course -> {
                // Recorded before the baby check, so taps that end in the dialog are counted too.
                val extra = GatherExtra()
                extra.pmodule = "1-1"
                extra.pageCode = "A13"
                extra.eventCode = "A13-02"
                extra.courseType = 1
                GatherAgent.onEvent(Event(extra))

                val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                // Goods selection is only reached when a current baby exists.
                if (ObjectUtils.isEmpty(baby)) {
                    // Prevents a second show of the same fragment on repeated taps.
                    if (!dialog.isAdded) {
                        dialog.show(supportFragmentManager)
                    }
                    return
                }
                ServiceFactory.service(ICourseService::class)?.systemGoodsSelect()
            }
        }
    }

    override fun getContainerView(): FrameLayout {
        return binding.frame
    }

    /**
     * type and arguments are ignored; every confirm opens add-baby.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        ServiceFactory.service(IMineService::class)?.addBaby()
    }

    override fun onCancel() {
    }

    companion object {
        const val EVENT_ID = "wonderbox_visit_system_course_introduce"
    }
}
