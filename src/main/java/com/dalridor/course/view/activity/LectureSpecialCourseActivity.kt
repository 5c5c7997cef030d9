/*
 * Shows the sections of one lecture course, chosen by route fields that ARouter fills in before
 * anything reads them. init binds the title, the list and a hidden footer, then asks the view
 * model to run skipExcellent and load the lessons. observe renders the loaded list, reloads it on
 * each refresh signal and reveals the footer once a link arrives. A tap on an item checks for a
 * current baby and the item's buyStatus and unlockStatus. It then either starts playback of the
 * whole list or shows a shared SimpleDialog, and the dialog's type picks what onConfirm does.
 */
package com.dalridor.course.view.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.Title
import com.dalridor.base.view.BaseActivity
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.bean.entity.CoursePlayBean
import com.dalridor.course.R
import com.dalridor.course.constant.ServicePath
import com.dalridor.course.databinding.CourseActivityLectureSpecialCourseBinding
import com.dalridor.course.databinding.CourseLayoutLectureListCourseFooterBinding
import com.dalridor.course.view.adapter.LectureSystemCourseAdapter
import com.dalridor.course.viewmodel.LectureSpecialCourseViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.umeng.analytics.MobclickAgent

@Route(path = ServicePath.LECTURE_SYSTEM_SPECIAL_COURSE)
class LectureSpecialCourseActivity :
    BaseActivity<CourseActivityLectureSpecialCourseBinding, LectureSpecialCourseViewModel>(),
    OnItemClickListener, SimpleDialog.OnDialogCheckListener {

    companion object {
        /**
         * Used both as the event id and as the page name for the analytics calls in onResume and
         * onPause.
         */
        const val EVENT_ID = "wonderbox_visit_lecture_special_course_list"
    }

    /**
     * Null until init inflates it.
     */
    var footerBinding: CourseLayoutLectureListCourseFooterBinding? = null

    override fun setContentView() = R.layout.course_activity_lecture_special_course

    @JvmField
    var title = ""

    @JvmField
    var classifyId = ""

    @JvmField
    var monthAgeId = ""

    @JvmField
    var week = ""

    @JvmField
    var lessonGroupId = ""

    /**
     * Passed to skipExcellent in init; it defaults to 1 when the route gives no month.
     */
    @JvmField
    var month = 1

    /**
     * One dialog instance is reused for every prompt. Each show path sets content, confirmText,
     * hintCancel and type first, so nothing from an earlier prompt carries over.
     */
    val dialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@LectureSpecialCourseActivity
        }
    }

    override fun init() {
        super.init()
        // Must run before the title binding and the view model calls below, which read the route
        // fields; otherwise they would see the empty defaults.
        ARouter.getInstance().inject(this)
        binding.apply {
            title = Title(
                this@LectureSpecialCourseActivity.title,
                action = this@LectureSpecialCourseActivity
            )
            view = this@LectureSpecialCourseActivity
        }
        binding.rvCourse.run {
            layoutManager = LinearLayoutManager(this@LectureSpecialCourseActivity)
            // Refers to the adapter property declared further down.
            adapter = this@LectureSpecialCourseActivity.adapter
        }
        // Inflated with no parent and not attached, so the adapter can own it as a footer view.
        footerBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.course_layout_lecture_list_course_footer,
                null,
                false
            )
        // The footer starts hidden; only the link observer makes it visible.
        footerBinding?.root?.apply {
            adapter.addFooterView(this)
            visibility = View.GONE
        }
        footerBinding?.view = this
        adapter.setOnItemClickListener(this)

        vm.skipExcellent(month)
        vm.getLessonList(classifyId, monthAgeId, week, lessonGroupId)
    }

    var adapter = LectureSystemCourseAdapter()

    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(this, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }

    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }

    override fun onClick(v: View) {
        super.onClick(v)
        if (v.id == R.id.tv_confirm) {
            //兑换商品
            ServiceFactory.service(ICourseService::class)?.lectureSystemGoodsSelect()
        }
    }

    override fun observe() {
        super.observe()
        // For a non-empty list, the first item's buyStatus alone decides the bottom bar: 1 shows
        // it and any other value hides it. An empty list leaves the bar as it was, while setList
        // still clears the rows.
        vm.courseList.observe(this) {
            if (!ObjectUtils.isEmpty(it)) {
                // 未购买时显示底部栏
                val info = it[0]
                binding.rlBottom.visibility = if (info.buyStatus == 1) View.VISIBLE else View.GONE
            }
            adapter.setList(it)
        }
        vm.refresh.observe(this){
            // Reloads with the same route parameters that init used.
            vm.getLessonList(classifyId, monthAgeId, week, lessonGroupId)
        }

        vm.link.observe(this) {
            // The footer is shown even when imgUrl is null. That null becomes "", the load fails
            // and the error drawable is shown instead.
            footerBinding?.root?.visibility = View.VISIBLE
            footerBinding?.ivLink?.run {
                val link = it.imgUrl ?: ""
                load(link) {
                    error(R.drawable.course_img_lecture_link)
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is LectureSystemCourseAdapter -> {
                val baby =
                    ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                // With no current baby, the dialog asks to add one (type 3) and the tapped item is
                // not read.
                if (ObjectUtils.isEmpty(baby)) {
                    dialog.content = getString(R.string.course_add_baby_first)
                    dialog.confirmText = getString(R.string.course_to_add_teacher)
                    dialog.hintCancel = false
                    dialog.type = 3
                    if (!dialog.isAdded) dialog.show(supportFragmentManager)
                    return
                }
                val list = adapter.data
                val bean = list[position]
                // Only itemType 0 reacts to taps, and only buyStatus 1 or 2 does anything.
                if (bean.itemType == 0) {
                    when (bean.buyStatus) {
                        1 -> {
                            dialog.content = "您还未购买当月课程哦，购买后即可学习"
                            dialog.confirmText = getString(R.string.base_buy)
                            dialog.hintCancel = false
                            dialog.type = 1
                            if (!dialog.isAdded) dialog.show(supportFragmentManager)
                        }
                        2 -> {
                            //跳转播放页面
                            if (bean.unlockStatus == 1) {
                                // A tap on an unlocked item with no aliVid does nothing.
                                if (bean.aliVid == null) return
                                // Maps every row, not only the tapped one, and keeps the order, so
                                // position still points at the tapped item. For example, tapping
                                // the third row passes position 2 with all rows.
                                val courseList = list.map {
                                    CoursePlayBean().apply {
                                        aliResourceId = it.aliVid
                                        cover = it.sectionCover
                                        duration = it.duration.toLong()
                                        tagName = it.tagName
                                        title = it.sectionTitle
                                        playProgress = it.playProgress
                                        sectionId = it.sectionId
                                        info = it.sectionSummary
                                        // Any positive star count counts as appraised; 0 gives
                                        // false.
                                        isAppraise = it.evaluationStars > 0
                                        hasResource = !ObjectUtils.isEmpty(it.lessonResource)
                                        // The lesson resources travel as a nested JSON string
                                        // inside each play bean.
                                        lessonResourceJson = JSON.toJSONString(it.lessonResource)
                                        showClassNotice = true
                                        showEvaluation = false
                                    }
                                }
                                // The player receives the start index and the whole list as one
                                // JSON string.
                                ServiceFactory.service(ICourseService::class)
                                    ?.play(position, JSON.toJSONString(courseList))
                            } else {
                                // 未到解锁时间
                                dialog.content = "课程还未解锁哦，对应月龄发货后即可全部解锁"
                                dialog.confirmText = getString(R.string.base_confirm)
                                dialog.hintCancel = true
                                // onConfirm has no branch for type 2, so confirming this dialog
                                // triggers no action.
                                dialog.type = 2
                                if (!dialog.isAdded) dialog.show(supportFragmentManager)
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()

    }

    override fun onCancel() {

    }

    /**
     * Dispatches on the type that the tap handler set before showing the dialog.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        when (type) {
            3 -> {
                ServiceFactory.service(IMineService::class)?.addBaby()
            }
            1 -> {
                // Checks again for a current baby when the user confirms, and goes to add one
                // instead of opening the goods selection if there is none.
                val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                if (ObjectUtils.isEmpty(baby)) {
                    ServiceFactory.service(IMineService::class)?.addBaby()
                    return
                }
                ServiceFactory.service(ICourseService::class)?.lectureSystemGoodsSelect()
            }
        }
    }
}
