/*
 * Keeps the state for an experience course introduction screen: getMonthList loads experience
 * goods from CourseRepository in viewModelScope and stores the first item and its monthAgeId,
 * while onMessageEvent emits on finish when event code 1281 arrives.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.viewModelScope
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.bean.ExperienceGoodsBean
import com.dalridor.course.repository.CourseRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LectureExperienceCourseIntroduceViewModel : BaseViewModel() {

    val repository by lazy { CourseRepository() }

    /**
     * Stays -1 until a non-empty list is collected; a first item whose monthAgeId is null sets it
     * to 0.
     */
    var monthAgeId: Long = -1L

    var month: ExperienceGoodsBean? = null

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        if (event.code == 1281) {
            finish.value = Unit
        }
    }

    // 获取当前月份列表
    fun getMonthList() {
        viewModelScope.launch {
            ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            repository.getWowLectureHallExperienceGoods()
                .onStart { }
                .catch { }
                .collect {
                    // A null or empty list, or an error swallowed by the empty catch, leaves month
                    // and monthAgeId as they were.
                    it?.let { list ->
                        if (list.size > 0) {
                            month = list[0]
                            monthAgeId = month?.monthAgeId ?: 0L
                        }
                    }
                }
        }
    }
}
