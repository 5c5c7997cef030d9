/*
 * Shows a special-course introduction web page whose address arrives as the routed "url" extra,
 * and starts a course purchase for a month age. init injects that argument before loading the
 * page, then asks the view model for the month age. The buy button needs both a current baby and a
 * non-negative vm.monthAgeId before it opens the month-age dialog; without a baby it offers the
 * add-baby dialog instead. Analytics page tracking runs from onResume to onPause.
 */
package com.dalridor.course.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.course.constant.ServicePath

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ObjectUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseWebActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.course.R
import com.dalridor.course.databinding.CourseActivitySpecialCourseDetailBinding
import com.dalridor.course.view.fragment.SpecialSelectMonthAgeDialogFragment
import com.dalridor.course.viewmodel.SpecialCourseDetailViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.umeng.analytics.MobclickAgent

@Route(path = ServicePath.SPECIAL_DETAIL)
class SpecialCourseDetailActivity : BaseWebActivity<CourseActivitySpecialCourseDetailBinding, SpecialCourseDetailViewModel>(),
    SimpleDialog.OnDialogCheckListener {

    companion object {
        const val EVENT_ID = "wonderbox_visit_special_course_introduce"
    }

    @Autowired
    @JvmField
    var url: String = ""

    /**
     * Built once on first use and reused, with its arguments replaced on each buy tap.
     */
    val selectMonthAgeDialog: SpecialSelectMonthAgeDialogFragment by lazy {
        SpecialSelectMonthAgeDialogFragment()
    }

    /**
     * Its confirm callback comes back to onConfirm in this activity.
     */
    val dialog: SimpleDialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@SpecialCourseDetailActivity
            content = getString(R.string.course_add_baby_first)
            confirmText = getString(R.string.course_to_add_teacher)
        }
    }

    override fun setContentView(): Int {
        return R.layout.course_activity_special_course_detail
    }

    override fun init() {
        super.init()
        // Must run before load(url), or url is still the empty default.
        ARouter.getInstance().inject(this)
        binding.apply {
            setTitle(Title(getString(R.string.course_special_box_title), action = this@SpecialCourseDetailActivity))
            setView(this@SpecialCourseDetailActivity)
        }
        load(url)
        vm.getSpecialMonth()
    }

    override fun onResume() {
        super.onResume()
        // The event counts every resume, including returns from other screens; onPageStart is
        // paired with onPageEnd in onPause.
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id) {
            R.id.tv_detail -> {
                ServiceFactory.service(ICourseService::class)?.specialUnpay()
            }
            R.id.tv_buy_course -> {
                // A baby must exist before a course can be bought
                if (ObjectUtils.isEmpty(ServiceFactory.service(ILoginService::class)?.getCurrentBaby())) {
                    // The isAdded check keeps a quick second tap from showing the same fragment
                    // again.
                    if (!dialog.isAdded) {
                        dialog.show(supportFragmentManager)
                    }
                    return
                }
                // A negative id, for example -1, makes the tap do nothing.
                if (vm.monthAgeId < 0) {
                    return
                }
                val bundle = Bundle()
                bundle.putLong("monthAgeId", vm.monthAgeId)
                selectMonthAgeDialog.arguments = bundle
                selectMonthAgeDialog.fromDetail = true
                if (!selectMonthAgeDialog.isAdded) {
                    selectMonthAgeDialog.show(supportFragmentManager, "selectMonthAgeDialog")
                }
            }
        }
    }

    /**
     * Gives the base web activity binding.frame as the container view.
     */
    override fun getContainerView(): FrameLayout {
        return binding.frame
    }

    /**
     * Every confirm leads to adding a baby, whatever type and arguments hold.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        ServiceFactory.service(IMineService::class)?.addBaby()
    }

    override fun onCancel() {
    }
}
