/*
 * Loads experience-course info for the current baby and a chosen month age, and publishes it
 * through the course LiveData. A 513 event stores the month age id and reloads. Each load reads
 * monthAgeId, so the id must be set before the call to filter by month.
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

class EarlyExperienceCourseBoxViewModel: BaseViewModel() {
    val repository by lazy { CourseRepository() }
    val course by lazy { MutableLiveData<ExperienceCourseBean>() }
    val month by lazy { MutableLiveData<List<MonthBean>>() }
    /**
     * Stays null until a 513 event arrives, so an earlier load sends null to the repository.
     */
    var monthAgeId: Long? = null


    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when(event.code){
            // Month age selected: the event carries the new month age id
            513->{
                // event.data must be a Long, or this cast throws.
                monthAgeId = event.data as Long
                getExperienceInfo()
            }
        }
    }

    fun getExperienceInfo(){
        viewModelScope.launch {
            val loginService = ServiceFactory.service(ILoginService::class)
            // If the service or baby is missing, a null id is passed on.
            val currentBaby = loginService?.getCurrentBaby()
            repository.getExperienceClassInfo(currentBaby?.id, monthAgeId)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    // Closes the loading shown in onStart on the error path; collect closes it on
                    // success.
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // setValue is allowed here because viewModelScope runs on the main dispatcher.
                    course.value = it
                }
        }
    }
}
