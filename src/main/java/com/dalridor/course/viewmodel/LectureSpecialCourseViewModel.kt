/*
 * Loads lecture course lists and a course link for the current baby and publishes them through
 * LiveData for the page to observe. Each request collects a repository flow in viewModelScope, so
 * it is cancelled when the view model is cleared. Event-bus messages can set the refresh flag or
 * close the page through the inherited finish value.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.bean.LectureCourseItemBean
import com.dalridor.course.bean.LectureSystemCourseLinkBean
import com.dalridor.course.repository.CourseRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LectureSpecialCourseViewModel : BaseViewModel() {

    val repository = CourseRepository()

    /**
     * Only getLessonList writes this, replacing the whole list on each emission.
     */
    val courseList by lazy { MutableLiveData<List<LectureCourseItemBean>>() }

    //刷新课包课程
    val refresh by lazy { MutableLiveData<Boolean>() }

    /**
     * Only skipExcellent writes this, and only when its flow emits; on error the previous value
     * stays.
     */
    val link by lazy { MutableLiveData<LectureSystemCourseLinkBean>() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // 530: refresh the course list, 1281: close the page
        when (event.code) {
            530 -> {
                refresh.value = true
            }

            1281 -> {
                finish.value = Unit
            }
        }
    }

    fun getLessonList(
        classifyId: String,
        monthAgeId: String,
        week: String,
        lessonGroupId: String
    ) {
        viewModelScope.launch {
            // If the login service or current baby is absent, a null id is passed to the
            // repository.
            val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            repository.getWowLectureHallLessonList(baby?.id, classifyId, monthAgeId, week, lessonGroupId)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    // Loading is hidden on both failure and success, so the indicator started in
                    // onStart never stays up.
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    courseList.value = it
                }
        }
    }


    fun skipExcellent(month: Int) {
        viewModelScope.launch {
            val baby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            repository
                .skipExcellent(baby?.id, month, month)
                .onStart { }
                .catch {
                    ToastUtils.showShort(it.message)
                }
                .collect { result ->
                    link.value = result
                }
        }
    }
}
