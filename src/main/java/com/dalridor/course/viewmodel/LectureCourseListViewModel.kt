/*
 * Loads lecture-hall course rows for the selected week and publishes them to the screen through
 * LiveData. Rows come either from repository flows or from the week's own classify list, and both
 * paths map each special package into a LectureCourseItemBean. The server-backed list loaders show
 * loading when the flow starts and hide it on data or error; on error they post null. The LiveData
 * fields are lateinit, so initLiveData must run before any loader, event or link request touches
 * them.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.blankj.utilcode.util.ObjectUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.bean.LectureCourseItemBean
import com.dalridor.course.bean.LectureSystemCourseLinkBean
import com.dalridor.course.bean.Week
import com.dalridor.course.repository.CourseRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LectureCourseListViewModel : BaseViewModel() {

    val repository = CourseRepository()

    lateinit var courseList: MutableLiveData<List<LectureCourseItemBean>>

    /**
     * Becomes true only inside initLiveData, so it records whether the LiveData fields exist yet.
     */
    var initData = false

    lateinit var refresh: MutableLiveData<Boolean>

    lateinit var link: MutableLiveData<LectureSystemCourseLinkBean>

    /**
     * Calling this again replaces every LiveData instance, and observers attached to the old ones
     * stop receiving values.
     */
    fun initLiveData(){
        initData = true
        courseList = MutableLiveData<List<LectureCourseItemBean>>()
        refresh = MutableLiveData<Boolean>()

        link = MutableLiveData<LectureSystemCourseLinkBean>()
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // An event with code 530 only posts refresh = true; no list is reloaded here.
        if (event.code == 530) {
            refresh.value = true
        }
    }

    /**
     * The selected week. When it is null, getLessonList sends defaults, getSpecialLessonList posts
     * an empty list, and the other two loaders do nothing.
     */
    var week: Week? = null

    fun getLessonList(classifyId: String){
        viewModelScope.launch {
            var babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id
            var monthAgeId = week?.monthAgeId ?: ""
            // This local shadows the property, so a missing week sends month age "" and week "0"
            // to the repository.
            var week = week?.week ?: 0
            repository.getWowLectureHallLessonList(babyId,classifyId,monthAgeId,week.toString())
                .onStart {
                    showLoading()
                }.catch {
                    this@LectureCourseListViewModel.dismissLoading()
                    // Observers of courseList must accept null, which marks a failed load rather
                    // than an empty one.
                    courseList.value = null
                }.collect {
                    dismissLoading()
                    courseList.value = it
                }
        }
    }

    /**
     * 获取课程列表
     */
    fun getSpecialLessonList(position: Int) {
        // Builds rows synchronously from the classify entry at position. Each row copies the
        // package's name, tag, group id and progress, plus the week's buyStatus and monthAgeId,
        // with itemType 1. Missing strings become "".
        var dataList = mutableListOf<LectureCourseItemBean>()
        week?.let { currentWeek ->
            var classifyList = currentWeek.classifyList
            if (!ObjectUtils.isEmpty(classifyList)) {
                var classify = classifyList[position]
                var specialPackageList = classify.specialPackage
                specialPackageList?.forEach {
                    var courseItemBean = LectureCourseItemBean()
                    courseItemBean.sectionTitle = it.lessonGroupName ?: ""
                    courseItemBean.tagName = it.lessonGroupTagName ?: ""
                    courseItemBean.lessonGroupId = it.lessonGroupId ?: ""
                    courseItemBean.finishLesson = it.finishLesson
                    courseItemBean.totalLesson = it.totalLesson
                    courseItemBean.buyStatus = currentWeek.buyStatus
                    courseItemBean.monthAgeId = currentWeek.monthAgeId ?: ""
                    courseItemBean.itemType = 1
                    dataList.add(courseItemBean)
                }
            }

        }
        // Always posts, so a null week or an empty classify list replaces the shown rows with an
        // empty list.
        courseList.value = dataList
    }

    /**
     * Same row mapping as getSpecialLessonList, but the packages come from the server.
     */
    fun getLectureHallSpecialCoursePackages() {
        week?.let { currentWeek ->
            viewModelScope.launch {
                var monthAge = currentWeek.monthAgeId ?: ""
                val babyInfo = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
                repository.getLectureHallSpecialCoursePackages(monthAge, babyInfo?.id)
                    .onStart {
                        showLoading()
                    }.catch {
                        this@LectureCourseListViewModel.dismissLoading()
                        courseList.value = null
                    }.collect {
                        dismissLoading()
                        // If the response is null, or its specialCourses or specialPackage is
                        // empty, nothing is posted and the previous list stays on screen.
                        it?.let { data ->

                            if (!ObjectUtils.isEmpty(data.specialCourses)) {
                                if (!ObjectUtils.isEmpty(data.specialCourses.specialPackage)) {
                                    var dataList = mutableListOf<LectureCourseItemBean>()
                                    var specialPackageList = data.specialCourses.specialPackage
                                    specialPackageList.forEach {
                                        var courseItemBean = LectureCourseItemBean()
                                        courseItemBean.sectionTitle = it.lessonGroupName ?: ""
                                        courseItemBean.tagName = it.lessonGroupTagName ?: ""
                                        courseItemBean.lessonGroupId = it.lessonGroupId ?: ""
                                        courseItemBean.finishLesson = it.finishLesson
                                        courseItemBean.totalLesson = it.totalLesson
                                        courseItemBean.buyStatus = currentWeek.buyStatus
                                        courseItemBean.monthAgeId = currentWeek.monthAgeId ?: ""
                                        courseItemBean.itemType = 1
                                        dataList.add(courseItemBean)
                                    }
                                    courseList.value = dataList
                                }
                            }
                        }


                    }
            }
        }

    }


    /**
     * 卓越跳转
     */
    fun skipExcellent() {
        viewModelScope.launch {
            // Without a selected week the coroutine ends before any request is made.
            var week = week ?: return@launch
            val babyInfo = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()

            // The onStart and catch blocks are empty, so no loading is shown, and a failed request
            // leaves link unchanged.
            repository.skipExcellent(babyInfo?.id, week.monthStart, week.monthEnd)
                .onStart {

                }.catch {

                }.collect {
                    link.value = it
                }
        }
    }
}
