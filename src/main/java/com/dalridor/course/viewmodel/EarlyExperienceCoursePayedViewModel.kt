/*
 * Loads the month-age list and the details of one month for an experience course, and exposes the
 * results to the screen through LiveData. getExperienceMonth fetches the list for the current baby
 * and publishes it. For the entry whose id matches the requested monthAgeId, it sets the indicator
 * position, calls getExperienceInfo and posts event 513. Both loads show loading when they start
 * and dismiss it on success or error, and an error also shows its message in a toast. Event codes
 * 1281 to 1283 close the screen through finish.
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

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

import org.greenrobot.eventbus.EventBus

class EarlyExperienceCoursePayedViewModel : BaseViewModel(){
    //服务repository
    val repository: CourseRepository by lazy {
        CourseRepository()
    }

    val course: MutableLiveData<ExperienceCourseBean> by lazy {
        MutableLiveData()
    }

    /**
     * Holds the last monthAgeId passed to getExperienceInfo and stays 0 until the first load.
     */
    var mId: Long = 0
    val indicatorIndex: MutableLiveData<Int> by lazy {
        MutableLiveData()
    }

    val month: MutableLiveData<List<MonthBean>> by lazy{
        MutableLiveData()
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // Any one of these three codes ends the screen by emitting on finish.
            1281, 1282, 1283 ->{
                finish.value = Unit
            }
        }
    }

    fun getExperienceInfo(monthAgeId: Long) {
        mId = monthAgeId
        viewModelScope.launch {
            // The baby id is null when the login service or the current baby is missing, and it is
            // passed to the repository as is.
            repository.getExperienceClassInfo(ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id, monthAgeId)
                    .onStart {
                        showLoading()
                    }
                    .catch {
                        ToastUtils.showShort(it.message)
                        dismissLoading()
                    }.collect {
                        dismissLoading()
                        course.value = it
                    }
        }
    }

    /**
     * monthAgeId is not sent with the request; it only picks which returned entry to select.
     */
    fun getExperienceMonth(monthAgeId: Long, goodsType: Int?) {
        viewModelScope.launch {
            repository.getExperienceClassesMonthAgeList(ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id, goodsType)
                    .onStart {
                        showLoading()
                    }
                    .catch {
                        ToastUtils.showShort(it.message)
                        dismissLoading()
                    }
                    .collect {
                        dismissLoading()
                        month.value = it
                        // A null list selects nothing. If no id matches, indicatorIndex and course
                        // keep their old values. For ids [3, 5, 7] and monthAgeId 5,
                        // indicatorIndex becomes 1.
                        it?.forEachIndexed { index, monthBean ->
                            if (monthAgeId == monthBean.id){
                               indicatorIndex.value = index
                                getExperienceInfo(monthBean.id)
                                EventBus.getDefault().post(EventMessage(513, monthAgeId))
                            }
                        }
                    }
        }
    }
}
