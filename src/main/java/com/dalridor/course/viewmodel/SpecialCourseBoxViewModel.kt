/*
 * Fetches special course info for the current baby and the selected month age, and publishes the
 * result to the course LiveData. An event with code 529 stores the month-age id and then starts
 * the fetch, so each fetch uses the latest id.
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

class SpecialCourseBoxViewModel : BaseViewModel() {

    val repository: CourseRepository by lazy { CourseRepository() }
    val course: MutableLiveData<ExperienceCourseBean> by lazy { MutableLiveData() }
    val month: MutableLiveData<List<MonthBean>> by lazy { MutableLiveData() }
    /**
     * Stays 0 until an event with code 529 arrives.
     */
    var monthAgeId = 0L

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // 529: a month age was selected; the event data carries its id
        if (event.code == 529) {
            // The cast throws if data is not a Long.
            val value = event.data as Long
            monthAgeId = value
            getSpecialInfo()
        }
    }

    fun getSpecialInfo() {
        viewModelScope.launch {
            val babyId =
                ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id
            repository.getSpecialInfo(babyId, monthAgeId).onStart { showLoading() }
                .catch {
                    // On failure the toast shows the error message and course keeps its previous
                    // value.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // Each emitted bean replaces course.
                    course.value = it
                }
        }
    }
}
