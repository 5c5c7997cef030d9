/*
 * Loads the data for a lecture course screen (month-age list, lesson group for a month age, intro
 * video and the baby's last section record) and publishes each result to its own lazily created
 * LiveData. Each loader launches a coroutine in viewModelScope, reads the current baby id from the
 * login service where needed, and collects a repository flow. Most loaders show loading on start
 * and hide it on success or error. getGroupInfo also rewrites each week before publishing
 * weekList, so weekList observers get stamped weeks with pinned courses added.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.bean.BabyLectureSectionRecordBean
import com.dalridor.course.bean.LectureGroupBean
import com.dalridor.course.bean.LectureIntroduceVideoBean
import com.dalridor.course.bean.MonthBean
import com.dalridor.course.bean.SystemCourseBean
import com.dalridor.course.bean.Week
import com.dalridor.course.repository.CourseRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LectureCourseViewModel : BaseViewModel() {
    val repository: CourseRepository by lazy {
        CourseRepository()
    }
    val month by lazy {
        MutableLiveData<List<MonthBean>>()
    }
    val groupInfo by lazy {
        MutableLiveData<LectureGroupBean>()
    }
    val weekList by lazy {
        MutableLiveData<List<Week>>()
    }
    val course by lazy {
        MutableLiveData<SystemCourseBean>()
    }
    val video by lazy {
        MutableLiveData<LectureIntroduceVideoBean>()
    }
    var monthAgeId = -1L

    //视频ID
    var videoId = ""
    val sectionRecord by lazy {
        MutableLiveData<BabyLectureSectionRecordBean>()
    }
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // 1281: event code that closes this page
        if (event.code == 1281) {
            // Runs after the base class has handled the event, emitting on the inherited finish
            // LiveData so observers can close the page.
            finish.value = Unit
        }
    }

    fun getMonthList() {
        viewModelScope.launch {
            val iLoginService = ServiceFactory.service(ILoginService::class)
            // babyId is null when the service or current baby is missing, and the null is passed
            // straight to the repository.
            val babyId = iLoginService?.getCurrentBaby()?.id
            repository.getLectureHallSystemMonthAgeList(
                babyId

            ).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
                month.value = it
            }
        }
    }

    fun getGroupInfo(monthAgeId: String, monthStart: Int, monthEnd: Int) {
        viewModelScope.launch {
            val iLoginService = ServiceFactory.service(ILoginService::class)
            val babyId = iLoginService?.getCurrentBaby()?.id
            repository.getLectureHallLessonGroupInfo(
                monthAgeId,
                babyId

            ).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect { bean ->
                dismissLoading()
                //给列表赋值
                groupInfo?.value = bean
                // groupInfo is assigned before this loop, so its observers see the weeks before
                // the fields below are stamped and pinned courses inserted.
                bean?.weekList?.forEach {
                    //给单元设置月龄ID
                    it.monthAgeId = monthAgeId
                    it.monthStart = monthStart
                    it.monthEnd = monthEnd
                    //维护置顶的系统课数据
                    it.buyStatus = bean.buyStatus
                    if (!ObjectUtils.isEmpty(
                            bean.expertCourse
                        )
                    ) {
                        // Index 0 puts the expert course first in every week's classify list.
                        it?.classifyList?.add(
                            0,
                            bean.expertCourse
                        )
                    }
                    if (!ObjectUtils.isEmpty(
                            bean.specialCourses
                        )
                    ) {
                        // Special courses are appended last, and only when both the container and
                        // its specialPackage are non-empty.
                        if (!ObjectUtils.isEmpty(bean.specialCourses?.specialPackage)) {
                            it?.classifyList?.add(
                                bean.specialCourses
                            )
                        }
                    }
                }
                // Published after the loop, so these weeks already carry the month-age range and
                // buyStatus.
                weekList.value = bean?.weekList
            }
        }
    }

    fun getLectureIntroduceVideo() {
        viewModelScope.launch {
            // 58: page id of the lecture course introduce video
            repository.getLectureIntroduceVideo(
                58
            ).onStart {

            }.catch {
            }.collect {
                // A null response or null dataJsonObj yields a null video. Errors are swallowed
                // and no loading indicator is shown.
                video.value = it?.dataJsonObj as LectureIntroduceVideoBean?
            }
        }
    }

    fun getBabyLastLectureHallSectionId() {
        viewModelScope.launch {
            val iLoginService = ServiceFactory.service(ILoginService::class)
            val babyId = iLoginService?.getCurrentBaby()?.id
            repository.getBabyLastLectureHallSectionId(
                babyId
            ).onStart {
                showLoading()
            }.catch {
                // Failures only hide loading, with no toast, so sectionRecord keeps its previous
                // value.
                dismissLoading()
            }.collect { data ->
                dismissLoading()
                sectionRecord.value = data
            }
        }
    }
}
