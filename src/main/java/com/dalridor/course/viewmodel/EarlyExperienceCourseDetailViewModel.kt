/*
 * Loads the month-age list for the current baby's experience classes, publishes it through month
 * and keeps the first entry's id in monthAgeId. Loading shows when the flow starts and hides on
 * success or error; onMessageEvent sets finish for three event codes.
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

class EarlyExperienceCourseDetailViewModel : BaseViewModel() {

    val repository by lazy { CourseRepository() }

    val month by lazy {MutableLiveData<List<MonthBean>>()}

    /**
     * Stays -1 until a non-empty list arrives; an empty or null result keeps the previous value.
     */
    public var monthAgeId = -1L

    fun getExperienceMonth(goodsType: Int?) {
        viewModelScope.launch {
            // A missing login service or baby passes a null id to the repository.
            val currentBaby = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            repository.getExperienceClassesMonthAgeList(currentBaby?.id, goodsType)
                .onStart { showLoading() }
                .catch { dismissLoading() }
                .collect {
                    dismissLoading()
                    month.value = it
                    if (!ObjectUtils.isEmpty(it)) {
                        // Uses the first entry's id, or 0 when that id is null.
                        monthAgeId = it?.get(0)?.id ?: 0L
                    }
                }

        }
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            1281, 1282, 1283 -> finish.value = Unit
        }
    }

}
