/*
 * Shows a list of piano lessons for a chosen month-age range and turns taps on them into playback
 * or prompt dialogs. getClassify stores the filter on the view model and asks it to load both the
 * lessons and a link banner. observe pushes courseList into the adapter, toggles the empty header,
 * and reveals the footer banner when a link arrives. Item taps first require a current baby, then
 * branch on buyStatus and unlockStatus. The shared dialog carries a type that onConfirm reads to
 * pick the follow-up action.
 */
package com.dalridor.course.view.fragment

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.bean.entity.CoursePlayBean
import com.dalridor.course.R
import com.dalridor.course.databinding.CourseFragmentPlayRhythmBinding
import com.dalridor.course.databinding.CourseLayoutLectureCourseEmptyBinding
import com.dalridor.course.databinding.CourseLayoutLectureListCourseFooterBinding
import com.dalridor.course.view.adapter.LectureSystemCourseAdapter
import com.dalridor.course.viewmodel.PlayRhythmViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService

class PianoPlayRhythmFragment :
    BaseFragment<CourseFragmentPlayRhythmBinding, PlayRhythmViewModel>(),
    OnItemClickListener, SimpleDialog.OnDialogCheckListener {

    /**
     * One dialog instance is reused for every prompt on an item tap; its fields are overwritten
     * before each show, and its confirm callbacks come back to this fragment's onConfirm.
     */
    val dialog by lazy {
        SimpleDialog().apply {
            this.dialogCheckListener = this@PianoPlayRhythmFragment
        }
    }
    /**
     * Month-age picker opened from onConfirm after a type 1 (buy) confirmation.
     */
    val selectMonthAgeDialog by lazy { SpecialSelectMonthAgeDialogFragment() }
    /**
     * Created in init; observe and onItemClick both use it, so they depend on init having run.
     */
    lateinit var adapter: LectureSystemCourseAdapter
    var emptyBinding: CourseLayoutLectureCourseEmptyBinding? = null
    var footerBinding: CourseLayoutLectureListCourseFooterBinding? = null

    override fun setContentView(): Int {
        return R.layout.course_fragment_play_rhythm
    }

    override fun init() {
        super.init()
        adapter = LectureSystemCourseAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = adapter
        //尾部
        footerBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.course_layout_lecture_list_course_footer, null, false
        )
        //空
        emptyBinding = DataBindingUtil.inflate(
            layoutInflater, R.layout.course_layout_lecture_course_empty, null, false
        )
        // The footer holds the link banner and stays hidden until vm.link emits.
        footerBinding?.root?.let { root ->
            adapter.addFooterView(root)
            root.visibility = View.GONE
        }
        // The empty layout is added as a header, not as the adapter's empty view, and observe
        // switches its visibility.
        emptyBinding?.root?.let {
            adapter.addHeaderView(it)
            it.visibility = View.GONE
        }

        // Hands the fragment to the footer layout; onClick below handles the footer's iv_link
        // image.
        footerBinding?.setView(this)

        adapter.setOnItemClickListener(this)
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_link -> {
                // A lesson link with buyMonthAge set opens the system course for monthAgeId;
                // otherwise the detail page for jumpUrl opens with the same monthAgeId.
                vm.link.value?.let { link ->
                    if (link.buyMonthAge) {
                        ServiceFactory.service(ICourseService::class)?.systemCourse(link.monthAgeId)
                    } else {
                        ServiceFactory.service(ICourseService::class)?.systemDetail(
                            link.jumpUrl, -1L, false, link.monthAgeId
                        )
                    }
                }
            }
        }
    }

    /**
     * The four filter fields are written before the two requests because both requests run on the
     * view model and use them.
     */
    fun getClassify(
        value: String, mid: Long,
        start: Int, end: Int
    ) {
        vm.classify = value
        vm.monthAgeId = mid
        vm.mouthStart = start
        vm.mouthEnd = end
        vm.getUnifyLessonList()
        vm.skipExcellent()
    }

    override fun observe() {
        super.observe()
        vm.courseList.observe(this, {
            // An empty or null list shows the empty header and clears the adapter with
            // setList(null).
            if (ObjectUtils.isEmpty(it)) {
                emptyBinding?.root?.visibility = View.VISIBLE

                adapter.setList(null)
            } else {
                emptyBinding?.root?.visibility = View.GONE

                // Changing adapter data while RecyclerView is computing a layout throws, so the
                // update is posted to run after the current pass.
                if (binding.recycler.isComputingLayout) {
                    binding.recycler.post {
                        adapter.setList(it)
                    }
                } else {
                    adapter.setList(it)
                }
            }
        })
        vm.link.observe(this, {
            // Once shown, the footer is never hidden again by this observer.
            footerBinding?.root?.let {
                it.visibility = View.VISIBLE
            }
            // A null imgUrl is passed as an empty string; any failed load falls back to the
            // course_img_lecture_link drawable.
            footerBinding?.ivLink?.load(it.imgUrl ?: "") {
                error(R.drawable.course_img_lecture_link)
            }
        })
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (adapter) {
            is LectureSystemCourseAdapter -> {
                // Without a current baby no lesson can be opened; the type 3 prompt leads to
                // addBaby in onConfirm.
                if (ObjectUtils.isEmpty(
                        ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                    )
                ) {
                    dialog.content = getString(R.string.course_add_baby_first)
                    dialog.confirmText = getString(R.string.course_to_add_teacher)
                    dialog.hintCancel = false
                    dialog.type = 3
                    // Showing a dialog fragment that is already added throws, so rapid repeat taps
                    // are ignored here.
                    if (!dialog.isAdded) {
                        dialog.show(this.childFragmentManager)
                    }
                    return
                }

                val data = adapter.data
                val bean = data.get(position)
                // buyStatus 1 asks the user to buy (type 1). buyStatus 2 checks unlockStatus. Any
                // other buyStatus does nothing.
                when (bean.buyStatus) {
                    1 -> {
                        dialog.content = "您还未购买哇钢琴哦，购买后即可学习"
                        dialog.confirmText = getString(R.string.base_buy)
                        dialog.hintCancel = false
                        dialog.type = 1
                        if (!dialog.isAdded) {
                            dialog.show(this.childFragmentManager)
                        }
                    }

                    2 -> {
                        when (bean.unlockStatus) {
                            1 -> {
                                // Only the tapped item must have a video id; the list built below
                                // still includes every item, whatever its aliVid.
                                if (bean.aliVid == null) return
                                // Every lesson is mapped so the player gets the full list and
                                // starts at position; tapping the third row sends position 2 with
                                // all rows. isAppraise is true when evaluationStars is above 0,
                                // and hasResource is true when lessonResource is not empty.
                                val courseList = data.map {
                                    CoursePlayBean().apply {
                                        this.aliResourceId = it.aliVid
                                        this.cover = it.sectionCover
                                        this.duration = it.duration.toLong()
                                        this.tagName = it.tagName
                                        this.title = it.sectionTitle
                                        this.playProgress = it.playProgress
                                        this.sectionId = it.sectionId
                                        this.info = it.sectionSummary
                                        this.mouthStart = vm.mouthStart
                                        this.mouthEnd = vm.mouthEnd
                                        this.isAppraise = it.evaluationStars > 0
                                        this.hasResource = !ObjectUtils.isEmpty(it.lessonResource)
                                        this.lessonResourceJson =
                                            JSON.toJSONString(it.lessonResource)
                                        this.showClassNotice = false
                                        this.showEvaluation = false
                                        this.showCollection = false
                                        this.piano = true
                                    }
                                }
                                ServiceFactory.service(ICourseService::class)?.play(
                                    position,
                                    JSON.toJSONString(courseList)
                                )
                            }

                            else -> {
                                // Any unlockStatus other than 1 shows a notice with a cancel
                                // button (type 2).
                                dialog.content =
                                    "课程还未解锁哦，" +
                                            "对应月龄发货后即可全部解锁"
                                dialog.confirmText = getString(R.string.base_confirm)
                                dialog.hintCancel = true
                                dialog.type = 2
                                if (!dialog.isAdded) {
                                    dialog.show(this.childFragmentManager)
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Type 1 comes from the buy prompt and type 3 from an add-baby prompt. Type 2 has no branch,
     * so confirming the locked notice does nothing here.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        when (type) {
            1 -> {
                if (ObjectUtils.isEmpty(
                        ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                    )
                ) {
                    // A fresh dialog is built here instead of the shared one. Its type 3 routes a
                    // confirmation back to addBaby.
                    SimpleDialog().apply {
                        this.content = this@PianoPlayRhythmFragment.getString(R.string.course_add_baby_first)
                        this.confirmText = this@PianoPlayRhythmFragment.getString(R.string.course_to_add_teacher)
                        this.type = 3
                        this.dialogCheckListener = this@PianoPlayRhythmFragment
                        if (!isAdded) {
                            show(this@PianoPlayRhythmFragment.childFragmentManager)
                        }
                    }
                } else {
                    if (ObjectUtils.isEmpty(
                            ServiceFactory.service(ILoginService::class)
                                ?.getCurrentBaby()
                        )
                    ) {
                        if (!dialog.isAdded) {
                            dialog.show(this.childFragmentManager)
                        }
                    } else {
                        // With a negative monthAgeId the picker is not opened.
                        if (vm.monthAgeId < 0L) {
                            return
                        }

                        val bundle = Bundle()
                        bundle.putLong("monthAgeId", vm.monthAgeId)
                        bundle.putInt("modelType", 30)
                        // Arguments are replaced on each confirm, so the picker receives the
                        // current monthAgeId along with modelType 30.
                        selectMonthAgeDialog.arguments = bundle
                        selectMonthAgeDialog.fromDetail = true
                        if (!selectMonthAgeDialog.isAdded) {
                            selectMonthAgeDialog.show(
                                childFragmentManager,
                                "selectMonthAgeDialog"
                            )
                        }
                    }
                }
            }

            3 -> {
                // Reached from both the shared dialog and the one built in the type 1 branch.
                ServiceFactory.service(IMineService::class)?.addBaby()
            }
        }
    }

    /**
     * Cancelling any prompt needs no action.
     */
    override fun onCancel() {

    }

}
