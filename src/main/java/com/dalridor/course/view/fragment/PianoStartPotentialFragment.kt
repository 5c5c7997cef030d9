/*
 * Shows a list of course sections in LectureSystemCourseAdapter. The list is filled from LiveData
 * on vm; a hidden empty header appears when there are no sections, and a hidden footer image
 * appears once vm.link emits. getClassify stores the month-age filter on vm and starts both loads,
 * and the refresh observer repeats the same two loads. A tapped item is checked for a current
 * baby, then its buyStatus and unlockStatus. The result either opens a prompt, or sends every row
 * as a JSON list of CoursePlayBean to the course service's play. The prompt's type decides what
 * onConfirm does.
 */
package com.dalridor.course.view.fragment

import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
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
import com.dalridor.course.databinding.CourseFragmentStartPotentialBinding
import com.dalridor.course.databinding.CourseLayoutLectureCourseEmptyBinding
import com.dalridor.course.databinding.CourseLayoutLectureListCourseFooterBinding
import com.dalridor.course.view.adapter.LectureSystemCourseAdapter
import com.dalridor.course.viewmodel.StartPotentialViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService

//开启潜力课
class PianoStartPotentialFragment : BaseFragment<CourseFragmentStartPotentialBinding, StartPotentialViewModel>(), OnItemClickListener, SimpleDialog.OnDialogCheckListener {

    /**
     * Created on first use and shared by the baby, buy and unlock prompts. Each caller rewrites
     * content, confirmText, hintCancel and type before showing it, so nothing from an earlier
     * prompt carries over.
     */
    val dialog: SimpleDialog by lazy {
        SimpleDialog().apply {
            dialogCheckListener = this@PianoStartPotentialFragment
        }
    }

    override fun setContentView(): Int {
        return R.layout.course_fragment_start_potential
    }

    /**
     * Assigned in init; reading it before then throws, as with any lateinit property.
     */
    lateinit var adapter: LectureSystemCourseAdapter

    /**
     * Both bindings are inflated without a parent in init and are null until then, so every use
     * goes through safe calls.
     */
    var emptyBinding:CourseLayoutLectureCourseEmptyBinding ?= null
    var footerBinding: CourseLayoutLectureListCourseFooterBinding? = null

    override fun init() {
        super.init()
        adapter = LectureSystemCourseAdapter()
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = adapter


        footerBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.course_layout_lecture_list_course_footer,
                null,
                false
            )

        emptyBinding =
            DataBindingUtil.inflate(
                layoutInflater,
                R.layout.course_layout_lecture_course_empty,
                null,
                false
            )

        // The footer and empty views start GONE and only the link and courseList observers make
        // them visible. The empty layout is added as a header, so it sits above the rows instead
        // of replacing them.
        footerBinding?.root?.also {
            adapter.addFooterView(it)
            it.visibility = View.GONE
        }

        emptyBinding?.root?.also {
            adapter.addHeaderView(it)
            it.visibility = View.GONE
        }

        // The footer layout's view variable receives this fragment; onClick handles the footer's
        // iv_link id.
        footerBinding?.view = this

        adapter.setOnItemClickListener(this)

    }


    /**
     * Stores the filter on vm, then requests the lesson list and the link. Results arrive through
     * the observers set in observe, not as a return value; start and end are later copied into
     * each CoursePlayBean.
     */
    fun getClassify(
        value: String,
        mid: Long,
        start: Int,
        end: Int
    ) {
        vm.classify = value
        vm.monthAgeId = mid
        vm.mouthStart = start
        vm.mouthEnd = end
        vm.getUnifyLessonList()
        vm.skipExcellent()
    }



    override fun onClick(view: View) {
        super.onClick(view)

        // Uses the last value held by vm.link, so a tap does nothing until the link has emitted.
        // If buyMonthAge is false, systemDetail receives jumpUrl, -1, false and the month age id.
        if (view.id == R.id.iv_link){
            val data = vm.link.value
            data?.let { itData ->
                if(itData.buyMonthAge){
                    //只加载该月龄的课程
                    ServiceFactory.service(ICourseService::class)?.systemCourse(itData.monthAgeId)
                }else{
                    //加载选课页面
                    ServiceFactory.service(ICourseService::class)?.systemDetail(itData.jumpUrl,-1,false,itData.monthAgeId)
                }
            }
        }

    }

    override fun observe() {
        super.observe()

        // Any emission, whatever its value, reruns the two loads with the filter already stored on
        // vm by getClassify.
        vm.refresh.observe(this, Observer {
            vm.getUnifyLessonList()
            vm.skipExcellent()
        })

        vm.courseList.observe(this, Observer {
            // Null and empty lists are handled alike: the empty header is shown and the adapter is
            // cleared with null.
            if (it.isNullOrEmpty()){
                emptyBinding?.root?.visibility = View.VISIBLE
                adapter.setList(null)
            }else{
                emptyBinding?.root?.visibility = View.GONE
                if (binding.recycler.isComputingLayout) {
                    binding.recycler.post {// 列表正在布局，无法刷新item
                        adapter.setList(it)
                    }
                } else {
                    adapter.setList(it)
                }

            }
        })

        // The footer becomes visible on the first emission and nothing here hides it again. If the
        // image fails to load, course_img_lecture_link is shown.
        vm.link.observe(this, Observer {
            footerBinding?.root?.visibility = View.VISIBLE
            footerBinding?.ivLink?.let { itImg ->
                itImg.load(it.imgUrl?:"") {
                    error(R.drawable.course_img_lecture_link)
                }
            }
        })
    }


    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is LectureSystemCourseAdapter){

            //没有宝宝
            val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            // ObjectUtils.isEmpty is true for null, so a missing ILoginService leads to the same
            // add-baby prompt as having no baby. No buy or unlock state is read in that case.
            if (ObjectUtils.isEmpty(baby)){
                dialog.content = getString(R.string.course_add_baby_first)
                dialog.confirmText = getString(R.string.course_to_add_teacher)
                dialog.hintCancel = false
                dialog.type = DIALOG_TYPE_BABY
                // isAdded keeps the shared dialog from being shown a second time while it is
                // already attached.
                if (!dialog.isAdded) {
                    dialog.show(childFragmentManager)
                }
            }else{
                val item = adapter.data[position]
                val buyStatus = item.buyStatus
                // Only buyStatus 1 and 2 do anything; any other value ignores the tap.
                when(buyStatus){
                    //未购买
                    1->{
                        dialog.content = "您还未购买哇钢琴哦，购买后即可学习"
                        dialog.confirmText = getString(R.string.base_buy)
                        dialog.hintCancel = false
                        dialog.type = DIALOG_TYPE_BUY
                        if (!dialog.isAdded) {
                            dialog.show(childFragmentManager)
                        }

                    }
                    //已购买
                    2->{
                        // Playback needs unlockStatus 1 and a non-null aliVid on the tapped item;
                        // an unlocked item without aliVid does nothing.
                        if(item.unlockStatus == 1){
                            if (item.aliVid!=null){
                                // Every row is converted, not only the tapped one, so position
                                // matches the tapped row's index in the JSON array. Example:
                                // tapping row 2 of 5 sends position 2 with a five-element array.
                                val helps = adapter.data.map {
                                    CoursePlayBean().apply {
                                        aliResourceId = it.aliVid
                                        cover = it.sectionCover
                                        duration = it.duration.toLong()
                                        tagName = it.tagName
                                        title = it.sectionTitle
                                        playProgress = it.playProgress
                                        sectionId = it.sectionId
                                        info = it.sectionSummary
                                        mouthStart = vm.mouthStart
                                        mouthEnd = vm.mouthEnd
                                        // A row counts as appraised only when evaluationStars is
                                        // above 0. hasResource is false for a null or empty
                                        // lessonResource, but lessonResource is serialized either
                                        // way.
                                        isAppraise = it.evaluationStars>0
                                        hasResource = !ObjectUtils.isEmpty(it.lessonResource)
                                        lessonResourceJson = JSON.toJSONString(it.lessonResource)
                                        showClassNotice = false
                                        showEvaluation = false
                                        //钢琴
                                        piano = true
                                        showCollection = false
                                    }
                                }
                                ServiceFactory.service(ICourseService::class)?.play(position, JSON.toJSONString(helps))
                            }
                        }else{
                            dialog.content = "课程还未解锁哦，对应月龄发货后即可全部解锁"
                            dialog.confirmText = getString(R.string.base_confirm)
                            dialog.hintCancel = true
                            dialog.type = DIALOG_TYPE_UNLOCK
                            if (!dialog.isAdded) {
                                dialog.show(childFragmentManager)
                            }
                        }
                    }

                }

            }

        }
    }

    /**
     * These values travel through SimpleDialog.type and come back as onConfirm's type, so they
     * must stay distinct.
     */
    private val DIALOG_TYPE_BABY = 3
    private val DIALOG_TYPE_BUY = 1
    private val DIALOG_TYPE_UNLOCK = 2

    /**
     * DIALOG_TYPE_UNLOCK and any other type fall through with no action.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        when (type) {
            DIALOG_TYPE_BABY -> {//添加宝宝资料
                ServiceFactory.service(IMineService::class)?.addBaby()
            }

            DIALOG_TYPE_BUY -> {
                val baby =
                    ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                // The baby is checked again at confirm time. With none, a new SimpleDialog with
                // DIALOG_TYPE_BABY is shown instead of the shared one, and its confirm ends in
                // addBaby. With a baby present, goods selection opens.
                if (ObjectUtils.isEmpty(baby)) {
                    // This dialog is a separate instance; its check listener routes its confirm
                    // to onConfirm.
                    val simpleDialog = SimpleDialog()
                    simpleDialog.dialogCheckListener = this
                    simpleDialog.content = getString(R.string.course_add_baby_first)
                    simpleDialog.confirmText = getString(R.string.course_to_add_teacher)
                    simpleDialog.type = DIALOG_TYPE_BABY
                    if (!simpleDialog.isAdded) {
                        simpleDialog.show(childFragmentManager)
                    }
                } else {
                    ServiceFactory.service(ICourseService::class)?.lectureSystemGoodsSelect()
                }
            }


        }
    }

    /**
     * Cancelling any of the prompts has no effect.
     */
    override fun onCancel() {

    }


}
