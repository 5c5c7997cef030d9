/*
 * Loads special course info for the current baby and the chosen month age, reloading on event
 * codes 529 and 530. Each load shows loading when the flow starts and hides it on an error or on
 * each result, which goes to both course and courseInfo.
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

class SpecialCourseListViewModel : BaseViewModel() {
    val repository: CourseRepository by lazy {
        CourseRepository()
    }

    var courseInfo: ExperienceCourseBean? = null
    /**
     * Stays 0 until event 529 sets it, and is sent with every request.
     */
    var monthAgeId = 0L

    val course: MutableLiveData<ExperienceCourseBean> by lazy {
        MutableLiveData()
    }
    val month: MutableLiveData<List<MonthBean>> by lazy {
        MutableLiveData()
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // month selected: data carries the month age id
            529 -> {
                // The event data must be a Long, or this cast throws.
                monthAgeId = event.data as Long
                getSpecialInfo()
            }
            // Reloads with the month age id already held.
            530 -> {
                getSpecialInfo()
            }
        }
    }

    fun getSpecialInfo() {

        viewModelScope.launch {
            // If the service or baby is missing, the request gets a null baby id.
            var info = (ServiceFactory.service(ILoginService::class))?.getCurrentBaby()
            repository.getSpecialInfo(info?.id, monthAgeId)
                .onStart {
                    showLoading()
                }
                .catch {
                    // On failure, only the message is shown, and course keeps its old value.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    course.value = it
                    courseInfo = it
                }
        }
    }
}
