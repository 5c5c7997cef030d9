/*
 * Loads the data for an experience course screen and exposes it as LiveData. getExperienceMonth
 * fetches the month list for the current baby, picks its first entry, stores that id in monthAgeId
 * and then calls getExperienceInfo, which fetches the course for that id. Both requests show
 * loading on start and dismiss it on success or failure.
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

class ExperienceCourseViewModel  : BaseViewModel() {

    val repository: CourseRepository by lazy { CourseRepository() }

    val course by lazy { MutableLiveData<ExperienceCourseBean?>() }

    val showMonthPicker by lazy { MutableLiveData<Boolean>() }

    val month by lazy { MutableLiveData<List<MonthBean>>() }

    val monthBean by lazy { MutableLiveData<MonthBean>() }

    /**
     * Stays -1 until a month list arrives, so a course request made before then sends -1.
     */
    var monthAgeId:Long = -1

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // These three codes all close the screen through finish; every other code is ignored.
            1281, 1282, 1283 -> finish.value = Unit
            else -> {
                //Do nothing
            }
        }
    }

    fun getExperienceInfo() {
        viewModelScope.launch {
           // Null when the login service or current baby is missing; the null is passed to the
           // repository unchanged.
           val babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id
            repository.getExperienceInfo(babyId, monthAgeId)
                .onStart {
                    showLoading()
                }.catch {
                    // On failure only a toast appears; course keeps its previous value.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    course.value = it
                }
        }
    }


    /**
     * 設置月齡
     */
    fun getExperienceMonth(showPicker:Boolean=false) {
        viewModelScope.launch {
            val babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id
            repository.getExperienceMonth(babyId)
                .onStart {
                    showLoading()
                }.catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    month.value = it
                    if(!ObjectUtils.isEmpty(it)){
                        // The first month is the default choice; 0 is used when its id is null.
                        monthAgeId = it?.get(0)?.id ?:0L
                        monthBean.value =it?.get(0)
                        // Runs after monthAgeId is set, since getExperienceInfo reads that field.
                        getExperienceInfo()
                        // Posts the chosen id to other EventBus subscribers.
                        EventBus.getDefault().post(EventMessage(513, monthAgeId))
                    }
                    // Set even for an empty list.
                    showMonthPicker.value = showPicker
                }
        }
    }
}
