/*
 * A routed screen that shows a piano course web page and lets the user open a course or start
 * buying a system course. ARouter fills url and title before the title bar is bound and the page
 * loaded, and month ages are loaded at the same time. Buying needs a current baby, or else a
 * dialog offers to add one; with a baby and a month-age id of zero or more, the month-age picker
 * opens with those arguments.
 */
package com.dalridor.course.view.activity

import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.course.constant.ServicePath

import android.os.Bundle
import android.view.View
import android.widget.FrameLayout

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ObjectUtils
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseWebActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.course.R
import com.dalridor.course.databinding.CourseActivityPianoCourseDetailBinding
import com.dalridor.course.view.fragment.SpecialSelectMonthAgeDialogFragment
import com.dalridor.course.viewmodel.PianoCourseDetailViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService

@Route(path = ServicePath.PIANO_COURSE_DETAIL)
class PianoCourseDetailActivity :
    BaseWebActivity<CourseActivityPianoCourseDetailBinding, PianoCourseDetailViewModel>(), SimpleDialog.OnDialogCheckListener {
    /**
     * Created once on first use and reused for every later buy click, so its arguments are
     * replaced each time.
     */
    val selectMonthAgeDialog: SpecialSelectMonthAgeDialogFragment by lazy(PianoCourseDetailActivitySelectMonthAgeDialogFactory)
    /**
     * This activity is its listener, so confirming goes to onConfirm and cancelling to onCancel.
     */
    val dialog: SimpleDialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@PianoCourseDetailActivity
            content = this@PianoCourseDetailActivity.getString(R.string.course_add_baby_first)
            confirmText = this@PianoCourseDetailActivity.getString(R.string.course_to_add_teacher)
        }
    }

    override fun setContentView(): Int = R.layout.course_activity_piano_course_detail

    @JvmField
    var url: String = ""

    @JvmField
    var title: String = ""

    override fun init() {
        super.init()
        // Must run before the next lines read title and url, or both stay empty.
        ARouter.getInstance().inject(this)
        binding.title = Title(title, action = this)
        binding.view = this
        load(url)
        vm.loadPianoMonthAges()
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_detail -> {
                ServiceFactory.service(ICourseService::class)?.piano()
            }
            R.id.tv_buy_system_course -> {
                if (ObjectUtils.isEmpty(ServiceFactory.service(ILoginService::class)?.getCurrentBaby())){
                    if (!dialog.isAdded){
                        dialog.show(supportFragmentManager)
                    }
                    return
                }
                // A negative month-age id ends the click here without any dialog.
                if (vm.monthAgeId < 0) return
                val bundle = Bundle()
                bundle.putLong("monthAgeId", vm.monthAgeId)
                bundle.putInt("modelType", 30)
                selectMonthAgeDialog.arguments = bundle
                selectMonthAgeDialog.fromDetail = true
                // isAdded keeps quick repeated clicks from showing the same fragment twice.
                if (!selectMonthAgeDialog.isAdded) {
                    selectMonthAgeDialog.show(supportFragmentManager, "selectMonthAgeDialog")
                }
            }
        }
    }

    override fun getContainerView(): FrameLayout = binding.frame

    override fun onConfirm(type: Int, arguments: Bundle?) {
        ServiceFactory.service(IMineService::class)?.addBaby()
    }

    override fun onCancel() {

    }
}
