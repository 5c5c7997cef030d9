/*
 * Loads the current baby's month-age entries, selects the first one and then loads the special
 * course for it, publishing each result through LiveData for the screen to observe. monthAgeId is
 * the state shared between the two loads: getSpecialMonth sets it before calling getSpecialInfo,
 * so calling getSpecialInfo alone uses whatever id is already held. The screen is also closed on
 * certain event codes.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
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
import org.greenrobot.eventbus.EventBus

class SpecialCourseViewModel : BaseViewModel() {
    val repository by lazy { CourseRepository() }
    val course by lazy { MutableLiveData<ExperienceCourseBean>() }
    val showMonthPicker by lazy { MutableLiveData<Boolean>() }
    val month by lazy { MutableLiveData<List<MonthBean>>() }
    val monthBean by lazy { MutableLiveData<MonthBean>() }
    /**
     * Stays -1 until a non-empty month list arrives, and that value is sent as is.
     */
    var monthAgeId: Long = -1

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // Any of these three codes sets finish, and every other code is ignored here.
            1281, 1282, 1283 -> finish.value = Unit
        }
    }

    fun getSpecialInfo() {
        viewModelScope.launch {
            // Null when no login service or no current baby exists, and the null is passed on to
            // the repository.
            val babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id
            repository.getSpecialInfo(babyId, monthAgeId)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    // Loading is dismissed in both catch and collect, because onStart showed it.
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    course.value = it
                }
        }
    }

    fun getSpecialMonth(showPicker: Boolean = false) {
        viewModelScope.launch {
            val babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id
            repository.getSpecialMonth(babyId)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    month.value = it
                    if (!ObjectUtils.isEmpty(it)) {
                        // The first entry's id, or 0 if that entry or its id is null.
                        monthAgeId = it?.get(0)?.id ?: 0
                        monthBean.value = it?.get(0)
                        // Runs only after monthAgeId is set, so the course matches the selected
                        // month.
                        getSpecialInfo()
                        // 通知当前选中的月龄ID
                        EventBus.getDefault().post(EventMessage(529, monthAgeId))
                    }
                    // Set even for an empty list, so picker visibility always follows the caller's
                    // flag.
                    showMonthPicker.value = showPicker
                }
        }
    }
}
