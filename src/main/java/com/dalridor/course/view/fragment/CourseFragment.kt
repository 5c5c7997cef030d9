/*
 * Shows the current baby's profile and that baby's course list, and sends each tapped course or
 * header control to a matching service call. The fragment asks CourseViewModel for course info and
 * the last lesson record whenever it becomes visible. It then reacts through LiveData observers:
 * the list fills the adapter, and the record controls the resume-lesson notice. Baby and user data
 * are read fresh from ILoginService on each refresh, not cached here. A renewal header and a
 * slogan footer wrap the list, and the header is shown only for users whose level is 2.
 */
package com.dalridor.course.view.fragment

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.view.BaseFragment
import com.dalridor.bean.entity.CoursePlayBean
import com.dalridor.course.R
import com.dalridor.course.bean.BabyCourseBean
import com.dalridor.course.constant.ServicePath
import com.dalridor.course.databinding.CourseFragmentHomeBinding
import com.dalridor.course.view.adapter.BabyCourseAdapter
import com.dalridor.course.viewmodel.CourseViewModel
import com.dalridor.gather.GatherAgent
import com.dalridor.gather.bean.Event
import com.dalridor.gather.bean.GatherExtra
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ICourseService
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import com.umeng.analytics.MobclickAgent
import org.greenrobot.eventbus.EventBus

/**
 * Registered under ServicePath.COURSE so the router can create this fragment by path; it also
 * serves as its own click listener for both the layout views and the list items.
 */
@Route(path = ServicePath.COURSE)
class CourseFragment : BaseFragment<CourseFragmentHomeBinding, CourseViewModel>(), OnItemClickListener {
    /**
     * Built lazily on first access, which is in init; the same instance then receives every later
     * list from the courseList observer.
     */
    val adapter: BabyCourseAdapter by lazy {
        BabyCourseAdapter()
    }
    /**
     * Inflated in init, so updateHeader must not run before init or this lateinit property throws.
     */
    lateinit var header: View
    lateinit var footer: View
    override fun setContentView(): Int {
        return R.layout.course_fragment_home
    }

    /**
     * Order matters: the adapter is attached to the RecyclerView before the header and footer are
     * added to it. The header is inflated with a null parent, so its own layout params are not
     * applied from any container.
     */
    override fun init() {
        super.init()
        binding.view = this
        binding.rvCourse.layoutManager = LinearLayoutManager(activity)
        binding.rvCourse.adapter = adapter
        header = layoutInflater.inflate(R.layout.course_renewal_fee_header, null)
        footer = layoutInflater.inflate(R.layout.course_layout_slogn, null)
        // Sets only the renewal image's visibility here, from the user level at creation time;
        // updateHeader later toggles the whole header on each visibility change.
        header.findViewById<ImageView>(R.id.iv_renewal_fee).apply {
            val user = ServiceFactory.service(ILoginService::class)?.getUser()
            // A missing user and a user whose level is not 2 are handled the same way: the image
            // is hidden.
            if (user == null || user.level != 2) {
                visibility = View.GONE
            } else {
                visibility = View.VISIBLE
            }
        }.setOnClickListener(this)
        adapter.setOnItemClickListener(this)
        adapter.addHeaderView(header)
        adapter.addFooterView(footer)
    }


    /**
     * Each resume sends a count event and opens a page session under EVENT_ID, and onPause closes
     * it, so the two calls stay paired.
     */
    override fun onResume() {
        super.onResume()
        MobclickAgent.onEvent(activity, EVENT_ID)
        MobclickAgent.onPageStart(EVENT_ID)
    }
    override fun onPause() {
        super.onPause()
        MobclickAgent.onPageEnd(EVENT_ID)
    }
    /**
     * For a level-2 user the image is also forced visible, because init may have hidden it when
     * the first user seen had another level.
     */
    fun updateHeader(){
        val user = ServiceFactory.service(ILoginService::class)?.getUser()
        if (user == null || user.level != 2) {
            header.visibility = View.GONE
        } else {
            header.visibility = View.VISIBLE
            header.findViewById<ImageView>(R.id.iv_renewal_fee).visibility = View.VISIBLE
        }
    }
    /**
     * The first visibility and every later one run the same four steps: refresh the profile from
     * local login data, ask the view model to reload the list and the lesson record, then update
     * the header.
     */
    override fun onFirstVisible() {
        super.onFirstVisible()
        refresh()
        vm.getCourseInfo()
        vm.getLessonRecord()
        updateHeader()
    }

    override fun onVisible() {
        super.onVisible()
        refresh()
        vm.getCourseInfo()
        vm.getLessonRecord()
        updateHeader()
    }

    /**
     * The null checks after the emptiness test only narrow the type for Kotlin; when no baby
     * exists the name field shows an add-baby prompt and the default boy decoration.
     */
    fun refresh() {
        val loginService = ServiceFactory.service(ILoginService::class)
        val currentBaby = loginService?.getCurrentBaby()
        if (ObjectUtils.isEmpty(currentBaby)) {
            binding.tvAge.visibility = View.GONE
            binding.tvName.text = getString(R.string.course_add_baby)
            binding.ivDecoration.setImageResource(R.drawable.course_head_boy)
            binding.ivHead.setImageResource(R.drawable.course_head_default)
        } else {
            binding.tvAge.visibility = View.VISIBLE
            if (currentBaby != null) {
                // Gender 1 picks the boy artwork; any other value, including unset, falls to the
                // girl artwork.
                if (currentBaby.gender == 1) {
                    binding.ivDecoration.setImageResource(R.drawable.course_head_boy)
                } else {
                    binding.ivDecoration.setImageResource(R.drawable.course_head_girl)
                }
            }
            if (currentBaby != null) {
                binding.ivHead.apply {
                    // The avatar loads asynchronously into ivHead; a null avatar is replaced with
                    // an empty string, and the placeholder and error images follow the same gender
                    // split as the decoration.
                    val request = ImageRequest.Builder(context)
                        .data(currentBaby.avatar ?: "")
                        .target(this)
                        .apply {
                            if (currentBaby.gender == 1) {
                                placeholder(com.dalridor.course.R.drawable.base_img_head_boy)
                                error(com.dalridor.course.R.drawable.base_img_head_boy)
                            } else {
                                placeholder(com.dalridor.course.R.drawable.base_img_head_girl)
                                error(com.dalridor.course.R.drawable.base_img_head_girl)
                            }

                        }

                        .build()
                    Coil.imageLoader(context).enqueue(request)
                }
            }
            if (currentBaby != null) {
                binding.tvName.text = currentBaby.name
            }
            if (currentBaby != null) {
                binding.tvAge.text = currentBaby.age
            }
        }
    }
    override fun observe() {
        super.observe()
        // The empty view and the list are set on each emission, so an empty result shows llEmpty
        // while the adapter is cleared with the same value.
        vm.courseList.observe(this) {
            if (ObjectUtils.isEmpty(it)) {
                binding.llEmpty.visibility = View.VISIBLE
            } else {
                binding.llEmpty.visibility = View.GONE
            }
            adapter.setList(it)
        }
        // Lets the view model ask for the profile to be redrawn without the fragment becoming
        // visible again.
        vm.refreshUserInfo.observe(this) {
            refresh()
        }
        // The notice is shown only when a record exists, it has a non-empty aliResourceId, and its
        // type is not 30; any other case hides it.
        vm.record.observe(this) {
            if (ObjectUtils.isEmpty(it) ) {
                binding.llCourseNotify.visibility = View.GONE
                return@observe
            }
            if (StringUtils.isEmpty(it?.aliResourceId)){
                binding.llCourseNotify.visibility = View.GONE
                return@observe
            }
            // piano lessons don't show the resume notice
            if (it.type != 30) {
                binding.llCourseNotify.visibility = View.VISIBLE
            }else{
                binding.llCourseNotify.visibility = View.GONE
            }
        }
    }

    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            com.dalridor.course.R.id.tv_go_to_see ->{
                // Posts an event with code 1025 on the default EventBus, leaving the reaction to
                // any subscriber.
                EventBus.getDefault().post(EventMessage(1025))
            }
            com.dalridor.course.R.id.rl_head, com.dalridor.course.R.id.tv_name -> {
                val currentBaby =
                    ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                // Without a current baby the add-baby flow opens with no argument; with one, its
                // id is passed as a Long, and a null id does nothing.
                if (ObjectUtils.isEmpty(currentBaby)) {
                    ServiceFactory.service(IMineService::class)?.addBaby()
                } else {
                    currentBaby?.id?.let {
                        ServiceFactory.service(IMineService::class)?.addBaby(it.toLong())
                    }
                }
            }
            com.dalridor.course.R.id.iv_renewal_fee -> {
                ServiceFactory.service(ICourseService::class)?.systemGoodsSelect()
            }
            com.dalridor.course.R.id.ivExit -> {
                binding.llCourseNotify.visibility = View.GONE
            }
            // Turns the stored lesson record into one CoursePlayBean and hands it to the course
            // service as JSON; if no record has arrived yet, only the notice is hidden.
            com.dalridor.course.R.id.tvGoOnCourse -> {
                binding.llCourseNotify.visibility = View.GONE
                vm.record.value?.apply {
                    val coursePlayBean = CoursePlayBean()
                    coursePlayBean.aliResourceId = aliResourceId
                    coursePlayBean.cover = cover
                    coursePlayBean.sectionId = sectionId
                    coursePlayBean.title = title
                    coursePlayBean.playProgress = playProgress
                    coursePlayBean.duration = duration
                    coursePlayBean.tagName = tagName
                    coursePlayBean.info = sectionSummary
                    // Type 30 marks the bean as piano, hides the class notice and evaluation, and
                    // fills resourceLibraryList only when lessonResource has entries.
                    if (type == 30){
                        coursePlayBean.piano = true
                        if(lessonResource.isNotEmpty()){
                            coursePlayBean.resourceLibraryList = JSON.toJSONString(lessonResource)
                        }
                        coursePlayBean.showClassNotice = false
                        coursePlayBean.showEvaluation = false
                    }
                    // hasResource is true only for type 1 with non-empty lessonResource;
                    // lessonResourceJson is serialized for every type, even when the list is
                    // empty.
                    coursePlayBean.hasResource =
                        type == 1 && !ObjectUtils.isEmpty(lessonResource)
                    coursePlayBean.lessonResourceJson = JSON.toJSONString(lessonResource)
                    // play takes a list even though one lesson is sent, so the bean is wrapped in
                    // a one-element list and passed with 0.
                    val list = arrayListOf(coursePlayBean)
                    ServiceFactory.service(ICourseService::class)?.play(
                        0,
                        JSON.toJSONString(list)
                    )
                }
            }
        }
    }

    /**
     * Dispatches on the tapped item's type code; a type with no branch does nothing. The cast
     * assumes every item in the adapter is a BabyCourseBean.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        val courseInfo = adapter.data[position] as BabyCourseBean
        when (courseInfo.type) {
            1 -> {
                var hasExperienceCourse = false
                var experienceCourse: BabyCourseBean? = null
                (adapter.data as List<BabyCourseBean>).forEach {
                    if (it.type == 2) {
                        hasExperienceCourse = true
                        experienceCourse = it
                    }
                }
                ServiceFactory.service(ICourseService::class)?.systemCourse(
                    courseInfo.monthAgeId,
                    experienceCourse?.monthAgeId ?: -1L,
                    hasExperienceCourse,
                    true
                )
                // Records the tap with GatherAgent, adding the tapped item's monthAgeId; the
                // type-2 branch sends its own event with courseType 0 and no monthAgeId.
                GatherAgent.onEvent(
                    Event(
                        GatherExtra().apply {
                            pmodule = "1-2"
                            pageCode = "A2"
                            eventCode = "A2-01"
                            courseType = 1
                            monthAgeId = courseInfo.monthAgeId
                        }
                    )
                )
            }

            2 -> {
                ServiceFactory.service(ICourseService::class)?.experiencePayed(courseInfo.monthAgeId)
                GatherAgent.onEvent(
                    Event(
                        GatherExtra().apply {
                            pmodule = "1-2"
                            pageCode = "A2"
                            eventCode = "A2-02"
                            courseType = 0
                        }
                    )
                )
            }

            6 -> {
                // Types 6 and 16 take the same call, passing their own type code and 2.
                ServiceFactory.service(ICourseService::class)?.specialPayed(courseInfo.monthAgeId,courseInfo.type,2)
            }

            7 -> {
                // Same search for the last type-2 item as in the type-1 branch, but it opens
                // qualityCourse and sends no GatherAgent event.
                var hasExperienceCourse = false
                var experienceCourse: BabyCourseBean? = null
                (adapter.data as List<BabyCourseBean>).forEach {
                    if (it.type == 2) {
                        hasExperienceCourse = true
                        experienceCourse = it
                    }
                }
                ServiceFactory.service(ICourseService::class)?.qualityCourse(
                    courseInfo.monthAgeId,
                    experienceCourse?.monthAgeId ?: -1L,
                    hasExperienceCourse,
                    true
                )
            }
            110 -> {
                ServiceFactory.service(ICourseService::class)?.lectureExperience()
            }
            100 -> {
                ServiceFactory.service(ICourseService::class)?.lecture()
            }
            16 -> {
                ServiceFactory.service(ICourseService::class)?.specialPayed(courseInfo.monthAgeId,courseInfo.type,2)
            }
            13 -> {
                // Types 13, 23 to 29 and 40 to 49 all call earlyExperiencePayed, each passing its
                // own type code as the second argument.
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,13)
            }

            23 -> {
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,23)
            }

            24 -> {
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,24)
            }

            25 -> {
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,25)
            }

            26 -> {
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,26)
            }

            27 -> {
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,27)
            }

            28 -> {
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,28)
            }

            29 -> {
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,29)
            }

            40 -> {
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,40)
            }

            41 -> {
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,41)
            }

            42 -> {
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,42)
            }

            43 -> {
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,43)
            }

            44 -> {
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,44)
            }

            45 -> {
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,45)
            }

            46 -> {
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,46)
            }

            47 -> {
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,47)
            }

            48 -> {
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,48)
            }

            49 -> {
                ServiceFactory.service(ICourseService::class)?.earlyExperiencePayed(courseInfo.monthAgeId,49)
            }

            // Type 30 opens the piano flow; the same code marks a resumed lesson as piano in
            // onClick.
            30 -> {
                ServiceFactory.service(ICourseService::class)?.piano()
            }
        }
    }

    companion object {
        /**
         * One id used for the event count, the page start and the page end, so all three analytics
         * calls refer to the same page.
         */
        const val EVENT_ID = "wonderbox_visit_module_course"
    }
}
