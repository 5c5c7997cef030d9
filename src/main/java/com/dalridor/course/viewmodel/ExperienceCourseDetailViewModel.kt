/*
 * Loads the experience-course month-age ranges for the current baby and publishes them through
 * month, keeping the first range's id as the default selection. A loading indicator is shown when
 * the request starts and is dismissed on either a result or an error.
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

class ExperienceCourseDetailViewModel : BaseViewModel() {

    val repository: CourseRepository by lazy {
        CourseRepository()
    }

    val month: MutableLiveData<List<MonthBean>> by lazy {
        MutableLiveData()
    }
    /**
     * Stays -1 until a non-empty list arrives, and is also left unchanged when the list is empty
     * or the request fails.
     */
    var monthAgeId: Long = -1
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when(event.code) {
            // 关闭当前页面
            1281,
            1282,
            1283,
            -> {
                finish.value = Unit
            }
        }
    }

    /**
     * 体验课月龄
     */
    fun getExperienceMonth() {
        viewModelScope.launch {
            // If the login service or the current baby is missing, a null id is passed to the
            // repository.
            val babyInfo = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            repository.getExperienceMonth(babyInfo?.id)
                    .onStart { showLoading() }
                    .catch {
                        // The error is swallowed, so month and monthAgeId keep their previous
                        // values.
                        dismissLoading()
                    }
                    .collect {
                        dismissLoading()
                        month.value = it
                        if (!ObjectUtils.isEmpty(it)) { // 默认选择第一个月龄段
                                // A list whose first item has id 7 sets 7, while a null first item
                                // or id sets 0.
                                monthAgeId = it?.get(0)?.id ?: 0
                        }
                    }
        }
    }
}
