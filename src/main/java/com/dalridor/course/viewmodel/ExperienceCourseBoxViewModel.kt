/*
 * Fetches the experience course for the current baby at a chosen month age and publishes it
 * through the course LiveData. An event with code 513 stores the month age id and starts the
 * fetch. The fetch reads the current baby from the login service, collects the repository flow,
 * shows loading on start, and dismisses it on either result or error.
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

class ExperienceCourseBoxViewModel : BaseViewModel() {

    //当前月龄id
    var monthAgeId: Long = 0

    val repository: CourseRepository by lazy { CourseRepository() }
    val course: MutableLiveData<ExperienceCourseBean> by lazy { MutableLiveData() }
    val month: MutableLiveData<List<MonthBean>> by lazy { MutableLiveData() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            513 -> {
                //课程包选择接口调用
               monthAgeId = event.data as Long
                getExperienceInfo()
            }
        }
    }

    fun getExperienceInfo(){
        viewModelScope.launch {
            val loginService: ILoginService? = ServiceFactory.service(ILoginService::class)
            // A null service or null current baby passes a null id to the repository.
            val currentBaby = loginService?.getCurrentBaby()
            repository.getExperienceInfo(currentBaby?.id,monthAgeId)
                .onStart {
                    showLoading()
                }
                .catch {
                    // On an error, only a toast is shown and the course value keeps its previous
                    // content.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // Setting value directly works because viewModelScope dispatches on the main
                    // thread.
                    course.value = it
                }
        }
    }

}
