/*
 * Loads the special month list for the current baby and publishes it, and closes the page on
 * certain events. getSpecialMonth collects a repository flow in viewModelScope, showing loading on
 * start and dismissing it on error or on each emission. Each result goes to month, and the first
 * entry's id goes to monthAgeId.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.bean.MonthBean
import com.dalridor.course.repository.CourseRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SpecialCourseDetailViewModel : BaseViewModel() {

    val repository: CourseRepository by lazy {
        CourseRepository()
    }

    val month: MutableLiveData<List<MonthBean>> by lazy {
        MutableLiveData()
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // These event codes close the page
        when (event.code) {
            1281->{
                finish.value = Unit
            }
            1282->{
                finish.value = Unit
            }
            1283->{
                finish.value = Unit
            }
        }
    }


    fun getSpecialMonth(){
        viewModelScope.launch {
            // The id is null when no login service or current baby is available, and it is passed
            // on as null.
            repository.getSpecialMonth(ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id).onStart {
                showLoading()
            }.catch {
                dismissLoading()
            }.collect{
                dismissLoading()
                month.value = it
                if (!ObjectUtils.isEmpty(it)){
                    // A null first element or id gives 0, while an empty or null list leaves the
                    // previous id.
                    monthAgeId = it?.get(0)?.id?:0
                }
            }
        }
    }

    /**
     * Stays -1 until a non-empty list arrives.
     */
    var monthAgeId:Long = -1
}
