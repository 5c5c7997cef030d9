/*
 * Shows a quality-course introduction page inside a web container and offers two actions below it.
 * ARouter fills `url`, `buyExperience` and `experienceMonthAgeId` from the launch extras in
 * `init`, and this must happen before `load(url)`. The detail button passes those values to the
 * course service. The buy button first checks that a current baby exists: without one it shows an
 * add-baby dialog whose confirm opens the mine service; with one it opens goods selection.
 * Analytics page timing is opened in `onResume` and closed in `onPause`.
 */
package com.dalridor.course.view.activity

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ObjectUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseWebActivity
import com.dalridor.base.widget.SimpleDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.course.R
import com.dalridor.course.constant.ServicePath
import com.dalridor.course.databinding.CourseActivityQualityCourseDetailBinding
import com.dalridor.course.viewmodel.QualityCourseDetailViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.umeng.analytics.MobclickAgent

@Route(path = ServicePath.QUALITY_COURSE_DETAIL)
class QualityCourseDetailActivity : BaseWebActivity<CourseActivityQualityCourseDetailBinding, QualityCourseDetailViewModel>(),
    SimpleDialog.OnDialogCheckListener {

    companion object {
        /**
         * One id serves as the counted event name and as the page name for the start/end timing.
         */
        const val EVENT_ID: String = "wonderbox_visit_quality_course_introduce"
    }

    @JvmField
    var url: String = ""

    @JvmField
    var buyExperience: Boolean = false

    @JvmField
    var experienceMonthAgeId: Long = -1

    override fun onResume() {
        super.onResume()
        // This fires on every resume, so returning from another screen counts as another visit.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }


    override fun setContentView() = R.layout.course_activity_quality_course_detail

    override fun init() {
        super.init()
        // Must run before `load(url)`; otherwise `url` still holds its empty default.
        ARouter.getInstance().inject(this)
        binding.title = Title(getString(R.string.course_quality_box_title), action = this)
        binding.view = this
        load(url)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when (v.id) {
            R.id.tv_detail -> {
                // If the course service cannot be resolved, `?.` makes the tap do nothing.
                ServiceFactory.service(ICourseService::class)?.qualityCourse(
                    experienceMonthAgeId = experienceMonthAgeId,
                    buyExperience = buyExperience,
                    buySystem = false
                )
            }

            R.id.tv_buy_system_course -> {
                // `ObjectUtils.isEmpty(null)` is true, so a missing login service and a missing
                // baby both lead to the dialog.
                if (ObjectUtils.isEmpty(ServiceFactory.service(ILoginService::class)?.getCurrentBaby()) == true) {
                    // A baby has to be added before buying
                    if (!dialog.isAdded) {
                        dialog.show(supportFragmentManager)
                    }
                    return
                }
                ServiceFactory.service(ICourseService::class)?.qualityGoodsSelect()
            }
        }
    }

    override fun getContainerView(): FrameLayout = binding.frame

    /**
     * Built on first use; because this activity is the listener, the dialog's buttons end in
     * `onConfirm`/`onCancel` below.
     */
    val dialog: SimpleDialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@QualityCourseDetailActivity
            content = this@QualityCourseDetailActivity.getString(R.string.course_add_baby_first)
            confirmText = this@QualityCourseDetailActivity.getString(R.string.course_to_add_teacher)
        }
    }

    override fun onConfirm(type: Int, arguments: Bundle?) {
        // Only opens the add-baby flow; this page does not re-check the baby afterwards, so the
        // user taps buy again.
        ServiceFactory.service(IMineService::class)?.addBaby()
    }

    /**
     * Dismissing the add-baby prompt needs no action.
     */
    override fun onCancel() {

    }
}
