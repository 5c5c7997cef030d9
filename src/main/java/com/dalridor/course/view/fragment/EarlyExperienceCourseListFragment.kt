/*
 * Shows the early-experience course sections for one month-age and routes each tap by the item's
 * course status. init reads the month-age id and goods type from the arguments, stores the id on
 * the view model and starts the load; observe then pushes each loaded list into the adapter. A
 * single SimpleDialog serves both prompts, and its type field tells onConfirm which prompt was
 * confirmed. Confirming either opens the month-age selection dialog (or baby creation first), or
 * runs the WechatProgram jump.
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
import com.dalridor.course.bean.ExperienceCourseBean.ExperienceVo
import com.dalridor.course.databinding.CourseFragmentEarlyExperienceCourseListBinding
import com.dalridor.course.view.adapter.EarlyExperienceCourseAdapter
import com.dalridor.course.viewmodel.EarlyExperienceCourseListViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.dalridor.share.jump.WechatProgram

class EarlyExperienceCourseListFragment : BaseFragment<CourseFragmentEarlyExperienceCourseListBinding,
        EarlyExperienceCourseListViewModel>(), OnItemClickListener, SimpleDialog.OnDialogCheckListener {

    /**
     * 是否已经购买
     */
    var payed: Boolean = false

    /**
     * 体验课商品类型
     */
    var goodsType = 13

    /**
     * 选择月龄弹窗
     */
    val selectMonthAgeDialog by lazy {
        EarlyExperienceSelectMonthAgeDialogFragment()
    }

    val adapter by lazy {
        EarlyExperienceCourseAdapter()
    }

    /**
     * The fields are set just before each show, so the type read back in onConfirm matches the
     * status of the last tapped item.
     */
    val dialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@EarlyExperienceCourseListFragment
        }
    }

    override fun setContentView() = R.layout.course_fragment_early_experience_course_list

    override fun init() {
        super.init()
        binding.rvCourse.layoutManager = LinearLayoutManager(activity)
        binding.rvCourse.adapter = adapter
        adapter.setOnItemClickListener(this)

        // getLong returns 0 when the key is missing, so monthAgeId is null only when there are no
        // arguments at all, and only then is no load started.
        val monthAgeId = arguments?.getLong(MONTH_AGE_ID)
        // The fallback to 13 applies only when arguments is null; a Bundle without this key yields
        // 0 from getInt.
        this.goodsType = arguments?.getInt(GOODS_TYPE) ?: 13
        monthAgeId?.let { vm.monthAgeId = it; vm.getExperienceInfo() }
    }

    override fun observe() {
        super.observe()
        // Each emission replaces the adapter's whole list rather than appending to it.
        vm.course.observe(this) {
            adapter.setList(it.experienceVoList)
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val list = adapter.data as List<ExperienceVo>
        val data = list[position]
        // Statuses other than 1, 2 and 3 fall through with no action.
        when (data.courseStatus) {
            1 -> {
                //未购买
                dialog.content = getString(R.string.course_buy_course_hint)
                dialog.confirmText = getString(R.string.base_confirm)
                dialog.type = 1
                // Skips show when the dialog fragment is already added, so a second tap while it
                // is open does not add it again.
                if (!dialog.isAdded) {
                    dialog.show(childFragmentManager)
                }
            }
            2 -> {
                //已购买 未添加老师微信
                dialog.content = getString(R.string.course_add_teacher_hint)
                dialog.confirmText = getString(R.string.course_to_add_teacher)
                dialog.hintCancel = false
                dialog.type = 2
                if (!dialog.isAdded) {
                    dialog.show(childFragmentManager)
                }
            }
            3 -> {
                //已购买 已添加老师微信
                if (data.aliResourceId != null) {
                    // Every item is mapped, not just the tapped one, so position indexes into the
                    // full list the player receives. For example, tapping the third row passes
                    // position 2 with all rows.
                    val coursePlayList = list.map {
                        CoursePlayBean().apply {
                            this.aliResourceId = it.aliResourceId
                            this.cover = it.cover
                            this.duration = it.duration
                            this.tagName = it.tagName
                            this.title = it.title
                            this.playProgress = it.playProgress
                            this.sectionId = it.sectionId
                            this.info = it.sectionSummary
                            // Marked as appraised when at least one star has been given; zero
                            // stars means not yet evaluated.
                            this.isAppraise = it.evaluationStars > 0
                            this.hasResource = false
                        }
                    }
                    //查看课程
                    ServiceFactory.service(ICourseService::class)?.play(position, JSON.toJSONString(coursePlayList))
                }
            }
        }
    }

    override fun onConfirm(type: Int, arguments: Bundle?) {
        when (type) {
            1 -> {
                //去选择月龄 购买课程
                val login = ServiceFactory.service(ILoginService::class)
                // With no current baby, baby creation is opened instead and the month-age dialog
                // is not shown.
                if (ObjectUtils.isEmpty(login?.getCurrentBaby())) {
                    //没有添加宝贝
                    ServiceFactory.service(IMineService::class)?.addBaby()
                    return
                }
                // Without a positive month-age id the confirm does nothing further.
                if ((vm.monthAgeId ?: 0L) <= 0L) {
                    return
                }
                val bundle = Bundle()
                bundle.putLong(MONTH_AGE_ID, vm.monthAgeId ?: 0L)
                selectMonthAgeDialog.arguments = bundle
                // The goods type taken from this fragment's arguments is handed on to the
                // selection dialog.
                selectMonthAgeDialog.goodsType = goodsType
                if (!selectMonthAgeDialog.isAdded) {
                    selectMonthAgeDialog.show(childFragmentManager, "selectMonthAgeDialog")
                }
            }

            2 -> {
                //添加老师微信
                WechatProgram(activity!!).jump(0)
            }
        }
    }

    override fun onCancel() {

    }

    /**
     * The same keys are read in init and written into the bundle given to the month-age dialog.
     */
    companion object {
        const val GOODS_TYPE = "goodsType"
        const val MONTH_AGE_ID = "monthAgeId"
    }
}
