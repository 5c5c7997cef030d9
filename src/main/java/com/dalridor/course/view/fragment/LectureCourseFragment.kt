/*
 * Shows the lecture courses of one week taken from LectureCourseDataManager, grouped into
 * categories that appear as tabs in a list header, with an empty-state view and a link footer.
 * init picks the week, registers the view model observers when vm.initData is false, builds the
 * adapter with its header, empty and footer views, and then builds the tab strip, whose clicks go
 * through a FragmentContainerHelper. The view model fills the list through courseList, asks for
 * the current category to reload through refresh, and fills the footer through link. Item clicks
 * open the player with the whole list, open a special package, or show a SimpleDialog whose
 * confirm comes back to onConfirm by its type.
 */
package com.dalridor.course.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.animation.LinearInterpolator
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.view.BaseFragment
import com.dalridor.base.widget.SimpleDialog
import com.dalridor.bean.entity.CoursePlayBean
import com.dalridor.course.R
import com.dalridor.course.constant.LectureCourseDataManager
import com.dalridor.course.databinding.CourseFragmentLectureCourseBinding
import com.dalridor.course.databinding.CourseLayoutLectureCourseEmptyBinding
import com.dalridor.course.databinding.CourseLayoutLectureListCourseFooterBinding
import com.dalridor.course.databinding.CourseLayoutLectureListCourseHeadBinding
import com.dalridor.course.view.adapter.LectureSystemCourseAdapter
import com.dalridor.course.view.widget.CustomPagerTitleView
import com.dalridor.course.viewmodel.LectureCourseListViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import net.lucode.hackware.magicindicator.FragmentContainerHelper
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView

class LectureCourseFragment : BaseFragment<CourseFragmentLectureCourseBinding,LectureCourseListViewModel>(),OnItemClickListener,SimpleDialog.OnDialogCheckListener{

    lateinit var adapter:LectureSystemCourseAdapter
    /**
     * Index of the selected category in vm.week.classifyList. It is read by refresh reloads and by
     * clicks on package items, so it must match the tab on screen.
     */
    var lastIndex:Int = 0
    /**
     * Index into LectureCourseDataManager weeks, read only in init to choose vm.week.
     */
    var index = 0
    var headerBinding:CourseLayoutLectureListCourseHeadBinding? = null
    var emptyBinding:CourseLayoutLectureCourseEmptyBinding? = null
    var footerBinding:CourseLayoutLectureListCourseFooterBinding? = null
    var containerHelper:FragmentContainerHelper? = null

    /**
     * One dialog shared by the item click prompts. Its listener is this fragment, so confirming
     * reaches onConfirm with the type set just before show.
     */
    val dialog:SimpleDialog by lazy {
        SimpleDialog().also { it.dialogCheckListener = this }
    }

    override fun setContentView(): Int {
        return R.layout.course_fragment_lecture_course
    }

    override fun init() {
        super.init()
        // The size check keeps an index past the end from throwing. In that case vm.week keeps
        // whatever value it had.
        LectureCourseDataManager.instance.weeks?.let {
            if(it.size > index) {
                vm.week = it[index]
            }
        }
        lastIndex = 0
        // Observers are attached only when the view model has not been initialised yet, which
        // keeps a second init from adding duplicate observers.
        if(!vm.initData){
            vm.initLiveData()
            observeData()
        }
        adapter = LectureSystemCourseAdapter()
        containerHelper = FragmentContainerHelper()
        containerHelper?.setInterpolator(LinearInterpolator())
        containerHelper?.setDuration(300)
        binding.recycler.layoutManager = LinearLayoutManager(activity)
        binding.recycler.adapter = adapter
        headerBinding =
            DataBindingUtil.inflate(layoutInflater,
                R.layout.course_layout_lecture_list_course_head,null,false)
        emptyBinding =
            DataBindingUtil.inflate(layoutInflater,
                R.layout.course_layout_lecture_course_empty,null,false)
        footerBinding =
            DataBindingUtil.inflate(layoutInflater,
                R.layout.course_layout_lecture_list_course_footer,null,false)
        // The empty view is added as a second header, not as the adapter's empty view, so it sits
        // under the tab strip. It stays hidden until courseList delivers an empty list.
        headerBinding?.root?.let {
            adapter.addHeaderView(it)
        }
        emptyBinding?.root?.let {
            adapter.addHeaderView(it)
            it.visibility = View.GONE
        }
        // The footer stays hidden until vm.link emits.
        footerBinding?.root?.let {
            adapter.addFooterView(it)
            it.visibility = View.GONE
        }
        // Gives the footer layout this fragment, so a click on iv_link there reaches onClick.
        footerBinding?.view = this
        adapter.setOnItemClickListener(this)
        vm.skipExcellent()
        initMagicIndicator()
        // Selects the first tab only when the week has at least one category. With zero categories
        // the indicator gets no selection.
        val size = vm.week?.classifyList?.size?:0
        if(size > 0){
            containerHelper?.handlePageSelected(0)
        }
    }

    override fun onVisible() {
        super.onVisible()
    }

    /**
     * Builds the tab strip inside the list header. It has one tab per classifyList entry, and the
     * tabs and the indicator are driven by containerHelper with the 300 ms linear animation set in
     * init.
     */
    private fun initMagicIndicator(){
        val commonNavigator = CommonNavigator(activity)
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return vm.week?.classifyList?.size?:0
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val simplePagerTitleView: CustomPagerTitleView = CustomPagerTitleView(context)

                // Each tab inflates its own layout and is wrapped in a CustomPagerTitleView. The
                // text view and this fragment go to WeekTitleView.
                val tab=layoutInflater.inflate(R.layout.course_layout_main_course_week_tab,null) as ViewGroup
                val titleTv = tab.findViewById<TextView>(R.id.tv_tab)
                titleTv?.text = vm.week?.classifyList?.get(index)?.classifyName
                simplePagerTitleView.addView(tab)
                simplePagerTitleView.iPagerTitleView = WeekTitleView(titleTv,this@LectureCourseFragment)

                // A tab click only tells containerHelper which page is selected, and the helper
                // then updates the attached indicator.
                simplePagerTitleView.setOnClickListener {
                    containerHelper?.handlePageSelected(index)
                }
                return simplePagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                return WeekIndicator(this@LectureCourseFragment)
            }
        }
        headerBinding?.indicator?.navigator = commonNavigator
        commonNavigator.titleContainer.dividerDrawable = WeekDividerDrawable()
        // Attaching lets the handlePageSelected calls from init and from tab clicks move this
        // indicator.
        containerHelper?.attachMagicIndicator(headerBinding?.indicator)
    }

    fun observeData() {
        vm.courseList.observe(this) {
            // Ignore lists that belong to another month age
            if(ObjectUtils.isEmpty(it) || vm.week?.monthAgeId == it[0].monthAgeId){
                // An empty list passes the month check above by itself. It shows the empty view
                // and clears the adapter.
                if(ObjectUtils.isEmpty(it)){
                    emptyBinding?.root?.visibility = View.VISIBLE
                    adapter.setList(null)
                }else{
                    emptyBinding?.root?.visibility = View.GONE
                    // RecyclerView throws if its adapter changes while it computes layout, so the
                    // new list is posted until that pass ends.
                    if(binding.recycler.isComputingLayout){
                        binding.recycler.post {
                            adapter.setList(it)
                        }
                    }else{
                        adapter.setList(it)
                    }
                }
            }
        }
        // A refresh reloads the category remembered in lastIndex, not a tab chosen anew.
        vm.refresh.observe(this){
            loadByPosition(lastIndex)
        }
        vm.link.observe(this){
            footerBinding?.root?.visibility = View.VISIBLE
            footerBinding?.ivLink?.let { link ->
                val data: Any = it.imgUrl ?: ""
                Coil.imageLoader(link.context).enqueue(
                    ImageRequest.Builder(link.context).data(data).target(link).apply {
                        error(R.drawable.course_img_lecture_link)
                    }.build()
                )
            }
        }
    }

    override fun onClick(v: View) {
        super.onClick(v)
        when(v.id){
            // Users who have bought that month age go to the system course. All others go to its
            // detail page through jumpUrl.
            R.id.iv_link -> {
                vm.link.value?.let {
                    if(it.buyMonthAge){
                        ServiceFactory.service(ICourseService::class)
                            ?.systemCourse(it.monthAgeId)
                    }else{
                        ServiceFactory.service(ICourseService::class)
                            ?.systemDetail(it.jumpUrl,-1,false,it.monthAgeId)
                    }
                }
            }
        }
    }

    /**
     * Stores position as the current category before anything else, so later refreshes and package
     * clicks use it. The load runs only when the index is inside classifyList. For example,
     * position 3 with two categories stores 3 but loads nothing. A category without special
     * packages loads its lessons by classifyId, and one with packages loads the special course
     * packages.
     */
    fun loadByPosition(position: Int){
        lastIndex = position
        vm.week?.let { week->
            if(!ObjectUtils.isEmpty(week.classifyList) && lastIndex < week.classifyList.size) {
                val classify = week.classifyList[lastIndex]
                adapter.removeEmptyView()
                if(ObjectUtils.isEmpty(classify.specialPackage)){
                    vm.getLessonList(classify.classifyId?:"")
                }else{
                    vm.getLectureHallSpecialCoursePackages()
                }
            }
        }
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        if (adapter is LectureSystemCourseAdapter) {
            // Every item click needs a current baby first. Without one, a type 3 dialog is shown,
            // and confirming it leads to adding a baby.
            if (ObjectUtils.isEmpty(ServiceFactory.service(ILoginService::class)?.getCurrentBaby())) {
                dialog.content = getString(R.string.course_add_baby_first)
                dialog.confirmText = getString(R.string.course_to_add_teacher)
                dialog.hintCancel = false
                dialog.type = 3
                // The isAdded check keeps the shared dialog from being shown a second time while
                // it is already attached.
                if(!dialog.isAdded)dialog.show(childFragmentManager)
                return
            }
            val data = adapter.data
            val bean = data[position]
            when (bean.itemType) {
                0 -> {
                    // buyStatus 1 shows a type 1 purchase prompt. buyStatus 2 plays the lesson
                    // only when unlockStatus is 1, and otherwise shows a type 2 notice that does
                    // nothing on confirm.
                    when (bean.buyStatus) {
                        1 -> {
                            dialog.content = "您还未购买当月课程哦，购买后即可学习"
                            dialog.confirmText = getString(R.string.base_buy)
                            dialog.hintCancel = false
                            dialog.type = 1
                            if(!dialog.isAdded)dialog.show(childFragmentManager)
                        }
                        2 -> {
                            if (bean.unlockStatus != 1) {
                                dialog.content = "课程还未解锁哦，对应月龄发货后即可全部解锁"
                                dialog.confirmText = getString(R.string.base_confirm)
                                dialog.hintCancel = true
                                dialog.type = 2
                                if(!dialog.isAdded)dialog.show(childFragmentManager)
                            } else {
                                if (bean.aliVid != null) {
                                    // Every item in the adapter is converted, not only the clicked
                                    // one, and the player gets position as the starting index.
                                    // isAppraise is true for any star count above zero, and
                                    // lessonResource travels as a JSON string.
                                    val list = data.map {
                                        val playBean = CoursePlayBean()
                                        playBean.aliResourceId = it.aliVid
                                        playBean.cover = it.sectionCover
                                        playBean.duration = it.duration.toLong()
                                        playBean.tagName = it.tagName
                                        playBean.title = it.sectionTitle
                                        playBean.playProgress = it.playProgress
                                        playBean.sectionId = it.sectionId
                                        playBean.info = it.sectionSummary
                                        playBean.isAppraise = it.evaluationStars > 0
                                        playBean.hasResource = !ObjectUtils.isEmpty(it.lessonResource)
                                        playBean.lessonResourceJson = JSON.toJSONString(it.lessonResource)
                                        playBean.showClassNotice = true
                                        playBean.showEvaluation = false
                                        playBean.courseType = 100
                                        playBean
                                    }
                                    ServiceFactory.service(ICourseService::class)
                                        ?.play(position,JSON.toJSONString(list))
                                }
                            }
                        }
                    }
                }
                // Item type 1 is a special package of the category at lastIndex, and the clicked
                // position indexes its specialPackage list.
                1 -> {
                    vm.week?.let { week->
                        val classify = week.classifyList[lastIndex]

                        var lessonGroupName = ""
                        var lessonGroupId = ""
                        if(!ObjectUtils.isEmpty(classify)){
                            if(!ObjectUtils.isEmpty(classify.specialPackage)){
                                classify.specialPackage[position].apply {
                                    lessonGroupName = this.lessonGroupName?:""
                                    lessonGroupId = this.lessonGroupId?:""
                                }
                            }
                        }

                        // For example, classifyName "A" and lessonGroupName "B" give "A-B". An
                        // empty group name leaves just "A".
                        val categoryName = classify.classifyName + (if(StringUtils.isEmpty(lessonGroupName)) "" else "-$lessonGroupName")
                        ServiceFactory.service(ICourseService::class)
                            ?.lectureSpecialCourse(categoryName,classify.classifyId?:"",
                                week.monthAgeId?:"",week.week.toString(),lessonGroupId,week.monthStart)
                    }
                }
            }
        }
    }

    /**
     * Type 1 checks again for a baby, because it may have been removed since the purchase prompt.
     * If none exists, it shows a new type 3 dialog instead of the shared one. Type 3 goes to
     * adding a baby, and type 2 does nothing.
     */
    override fun onConfirm(type: Int, arguments: Bundle?) {
        when(type){
            1 -> {
                if (ObjectUtils.isEmpty(ServiceFactory.service(ILoginService::class)?.getCurrentBaby())) {
                    val d = SimpleDialog()
                    d.content = getString(R.string.course_add_baby_first)
                    d.confirmText = getString(R.string.course_to_add_teacher)
                    d.type = 3
                    d.dialogCheckListener = this
                    if(!d.isAdded)d.show(childFragmentManager)
                }else{
                    ServiceFactory.service(ICourseService::class)?.lectureSystemGoodsSelect()
                }
            }
            3 -> {
                ServiceFactory.service(IMineService::class)?.addBaby()
            }
        }
    }

    /**
     * Cancelling any dialog type triggers no action here.
     */
    override fun onCancel() {

    }
}
