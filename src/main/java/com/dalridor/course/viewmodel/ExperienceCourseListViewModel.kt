/*
 * Fetches experience-course info for the current baby and selected month age and publishes it to
 * observers. Event 513 stores a new month age before fetching; 530 refetches with the stored one.
 * Each fetch shows loading on start, hides it on success or error, and on success updates both
 * course and courseInfo.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.bean.ExperienceCourseBean
import com.dalridor.course.bean.MonthBean
import com.dalridor.course.repository.CourseRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ExperienceCourseListViewModel : BaseViewModel() {
    val repository: CourseRepository by lazy {
        CourseRepository()
    }

    val course by lazy {
        MutableLiveData<ExperienceCourseBean>()
    }

    var courseInfo: ExperienceCourseBean? = null

    val month by lazy {
        MutableLiveData<List<MonthBean>>()
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // the event carries the selected month age id
            513 -> {
                monthAgeId = event.data as Long
                getExperienceInfo()
            }
            530 -> {
                getExperienceInfo()
            }
        }
    }

    /**
     * Stays 0 until a 513 event arrives, so a 530 event before then fetches with 0.
     */
    var monthAgeId: Long = 0
    fun getExperienceInfo() {
        viewModelScope.launch {
            // If the service or current baby is missing, a null id is passed on to the repository.
            val babyInfo = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            repository.getExperienceInfo(babyInfo?.id, monthAgeId)
                .onStart {
                    showLoading()
                }.catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    course.value = it
                    courseInfo = it
                }
        }
    }
}
