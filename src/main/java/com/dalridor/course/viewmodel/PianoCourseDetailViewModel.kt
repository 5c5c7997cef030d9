/*
 * Fetches the month-age list for the current baby, publishes it through month, and records the
 * first entry's id in monthAgeId. A loading indicator shows when the flow starts and is dismissed
 * on either result or error.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.UserInfo
import com.dalridor.course.bean.MonthBean
import com.dalridor.course.repository.CourseRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PianoCourseDetailViewModel : BaseViewModel() {
    val repository by lazy { CourseRepository() }

    /**
     * If no current baby is found, this keeps its previous value (initially empty), and that value
     * is still sent to the query.
     */
    var babyId: String = ""

    val month by lazy { MutableLiveData<List<MonthBean>>() }

    fun loadPianoMonthAges() {
        viewModelScope.launch {
            val info: UserInfo.BabyInfo? =
                ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            if (info != null) {
                babyId = info.id.toString()
            }
            //查询月龄
            repository.getUnifyMonthAgeList(30, babyId).onStart {
                showLoading()
            }
                .catch {
                    // Errors are swallowed here, so month keeps its old value on failure.
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    month.value = it
                    // An empty result leaves monthAgeId unchanged, still -1 before any success.
                    if (!ObjectUtils.isEmpty(it)) {
                        monthAgeId = it?.get(0)?.id ?: 0
                    }
                }
        }
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // Only code 1281 closes the screen; other codes get just the base handling.
        if (event.code == 1281) {
            finish.value = Unit
        }
    }

    var monthAgeId: Long = -1L

}
