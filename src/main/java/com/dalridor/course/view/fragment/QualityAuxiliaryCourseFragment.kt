/*
 * A fragment that lists auxiliary course sections and decides what a tapped section leads to. The
 * view model's refresh signal reloads the list from its courseMap. A tap first checks the view
 * model's isOpen flag. It then uses the section's buy and unlock status to either start playback
 * or show one shared dialog. Each dialog sets a type that onConfirm reads back to pick the
 * follow-up action. When a purchase first needs a baby to be added, the addBaby flag carries that
 * pending purchase over to the next onVisible.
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
import com.dalridor.course.databinding.CourseFragmentQualityAuxiliaryCourseBinding
import com.dalridor.course.view.adapter.SystemAuxiliaryCourseAdapter
import com.dalridor.course.view.adapter.SystemAuxiliaryTiayerCourseAdapter
import com.dalridor.course.viewmodel.QualityAuxiliaryCourseViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.share.jump.WechatProgram

/**
 * 精品课助学
 */
class QualityAuxiliaryCourseFragment :
    BaseFragment<CourseFragmentQualityAuxiliaryCourseBinding, QualityAuxiliaryCourseViewModel>(),
    OnItemClickListener,SimpleDialog.OnDialogCheckListener {
    /**
     * Set only by onConfirm when a purchase is confirmed with no current baby. onVisible then
     * clears it, so the deferred goods selection is attempted at most once.
     */
    var addBaby = false

    /**
     * One dialog instance serves the not-open, buy and add-teacher prompts, each overwriting the
     * content, text and type. It is lazy so the listener is attached on first use.
     */
    val dialog: SimpleDialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@QualityAuxiliaryCourseFragment
        }
    }

    val adapter = SystemAuxiliaryCourseAdapter()

    override fun setContentView(): Int {
        return R.layout.course_fragment_quality_auxiliary_course
    }

    override fun init() {
        super.init()
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = adapter
        // onItemClick runs the isOpen check for any adapter, but it only reads item data when the
        // adapter passed in is a SystemAuxiliaryTiayerCourseAdapter.
        adapter.setOnItemClickListener(this)
    }

    override fun onVisible() {
        super.onVisible()
        if (addBaby) {
            // The flag is cleared before the baby check, so returning without having added a baby
            // drops the pending purchase rather than retrying it on later visits.
            addBaby = false
            if (!ObjectUtils.isEmpty(ServiceFactory.service(ILoginService::class)?.getCurrentBaby())) {
                ServiceFactory.service(ICourseService::class)?.qualityGoodsSelect()
            }
        }
    }

    override fun observe() {
        super.observe()
        vm.refresh.observe(this) {
            // The list order follows the iteration order of courseMap's values.
            adapter.setList(vm.courseMap.values)
        }

    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (!vm.isOpen) {
            dialog.content = getString(R.string.course_not_open_hint)
            dialog.confirmText = getString(R.string.base_confirm)
            dialog.hintCancel = true
            dialog.type = 3
            // Because the dialog is reused, showing it while it is already added would attach the
            // same fragment twice.
            if (!dialog.isAdded) {
                dialog.show(childFragmentManager)
            }
            return
        }
        if (adapter is SystemAuxiliaryTiayerCourseAdapter) {
            val list = adapter.data
            val item = list[position]
            // A buyStatus of 1 prompts a purchase, 2 goes on to the unlock check, and any other
            // value ignores the tap.
            when (item.buyStatus) {
                1 -> {
                    dialog.content = getString(R.string.course_buy_course_hint)
                    dialog.confirmText = getString(R.string.base_buy)
                    dialog.hintCancel = false
                    dialog.type = 1
                    if (!dialog.isAdded) {
                        dialog.show(childFragmentManager)
                    }
                }
                2 -> {
                    if (item.unlockStatus == 1) {
                        // An unlocked item with a null aliVid does nothing.
                        if (item.aliVid != null) {
                            // Every section in the adapter is converted, not just the tapped one.
                            // For example, tapping the third row passes position 2 together with
                            // the full list, so the player can start there and continue through
                            // the others.
                            val coursePlayBeans = ArrayList<CoursePlayBean>(list.size)
                            for (dataBean in list) {
                                val bean = CoursePlayBean()
                                bean.aliResourceId = dataBean.aliVid
                                bean.cover = dataBean.sectionCover
                                bean.duration = dataBean.duration
                                bean.tagName = dataBean.tagName
                                bean.title = dataBean.sectionTitle
                                bean.playProgress = dataBean.playProgress
                                bean.sectionId = dataBean.sectionId
                                bean.info = dataBean.sectionSummary
                                // Marked as appraised only when at least one star was given; 0
                                // stars gives false.
                                bean.isAppraise = dataBean.evaluationStars > 0
                                bean.hasResource = false
                                coursePlayBeans.add(bean)
                            }
                            ServiceFactory.service(ICourseService::class)
                                ?.play(position, JSON.toJSONString(coursePlayBeans))
                        }
                    } else {
                        // Any unlockStatus other than 1 leads to the add-teacher prompt instead of
                        // playback.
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
    }

    override fun onConfirm(type: Int, arguments: Bundle?) {
        when (type) {
            1 -> {
                // Type 1 comes from the buy prompt. Without a current baby, the add-baby flow runs
                // first and onVisible resumes the goods selection afterwards.
                if (ObjectUtils.isEmpty(ServiceFactory.service(ILoginService::class)?.getCurrentBaby())) {
                    //购买课程，需要添加宝贝
                    addBaby = true
                    ServiceFactory.service(IMineService::class)?.addBaby()
                } else {
                    ServiceFactory.service(ICourseService::class)?.qualityGoodsSelect()
                }
            }
            2 -> {
                // Type 2 comes from the add-teacher prompt. activity!! throws if the fragment is
                // detached when the dialog is confirmed.
                WechatProgram(activity!!).jump(1)
            }
        }
    }

    /**
     * Cancelling any prompt leaves all state unchanged, including addBaby.
     */
    override fun onCancel() {
    }

}
