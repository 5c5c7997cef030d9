/*
 * Loads the experience course for the current baby and month age and publishes it to observers.
 * Event messages drive reloads: code 513 stores a new month age id first, while 530 reuses the
 * stored one. Each load runs in viewModelScope, shows loading at start and hides it on a result or
 * an error.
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

class EarlyExperienceCourseListViewModel : BaseViewModel() {

    val repository by lazy {
        CourseRepository()
    }

    val course by lazy {
        MutableLiveData<ExperienceCourseBean>()
    }

    val month by lazy {
        MutableLiveData<List<MonthBean>>()
    }

    var monthAgeId: Long? = null

    var courseInfo: ExperienceCourseBean? = null


    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // month age changed: the event carries the new month age id
            513 -> {
                // The event data must be a Long, or this cast throws before any reload.
                monthAgeId = event.data as Long
                getExperienceInfo()
            }

            // Reloads with the stored id, so it does nothing until a positive id is set.
            530 -> {
                getExperienceInfo()
            }
        }
    }



    fun getExperienceInfo() {
        // A null id counts as 0, so both null and non-positive ids skip the request.
        if ((monthAgeId ?: 0L) <= 0L) return
        viewModelScope.launch {
            // Null when the login service or current baby is absent, and passed on as is.
            val babyId =
                ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id
            repository.getExperienceClassInfo(babyId, monthAgeId)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    // An error shows its message and hides loading, but keeps the previous course
                    // values.
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    course.value = it
                    // Holds the latest result for reading without observing the LiveData.
                    courseInfo = it
                }
        }
    }

}
