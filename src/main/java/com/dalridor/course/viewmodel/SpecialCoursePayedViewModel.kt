/*
 * Loads a list of month entries for the current baby and the course details for one entry,
 * publishing both through LiveData. getSpecialMonth fetches the list, finds the entry whose id
 * matches the requested one, records its position in indicatorIndex, then calls getSpecialInfo,
 * which fills course. Each request shows loading on start and dismisses it on success or error.
 * Errors are shown as a toast.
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

class SpecialCoursePayedViewModel : BaseViewModel() {

    val repository by lazy {
        CourseRepository()
    }

    val course: MutableLiveData<ExperienceCourseBean> by lazy {
        MutableLiveData<ExperienceCourseBean>()
    }

    val indicatorIndex: MutableLiveData<Int> by lazy {
        MutableLiveData<Int>()
    }
    /**
     * Holds the last id passed to getSpecialInfo; it stays 0 until that runs.
     */
    var mId = 0L
    val month: MutableLiveData<List<MonthBean>> by lazy {
        MutableLiveData<List<MonthBean>>()
    }
    /**
     * Emits on finish only for codes 1281, 1282 or 1283; every event still reaches the base
     * handler first.
     */
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            1281,
            1282,
            1283 -> {
                finish.value = Unit
            }
        }
    }

    fun getSpecialInfo(monthAgeId: Long) {
        mId = monthAgeId
        viewModelScope.launch {
            // If the service or the baby is missing, a null id is passed to the repository.
            val babyInfo=ServiceFactory.service(ILoginService::class)?.getCurrentBaby()//当前宝宝信息
            repository.getSpecialInfo(babyInfo?.id, monthAgeId)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    course.value = it
                }
        }
    }

    fun getSpecialMonth(monthAgeId: Long, type: Int, fromHomePage: Int) {
        viewModelScope.launch {
            val babyInfo=ServiceFactory.service(ILoginService::class)?.getCurrentBaby()//当前宝宝信息
            // monthAgeId is not sent; it only selects an entry from the returned list.
            repository.getSpecialMonth(babyInfo?.id, type, fromHomePage)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    month.value = it
                    // With ids [3, 5, 7] and monthAgeId 5, indicatorIndex becomes 1, details for 5
                    // are requested and event 529 carries 5. With no match, only month changes.
                    // Duplicate matches repeat all three steps.
                    it?.forEachIndexed { index, monthBean ->
                        if (monthAgeId == monthBean.id) {
                            indicatorIndex.value = index
                            getSpecialInfo(monthBean.id)
                            EventBus.getDefault().post(EventMessage(529, monthAgeId))
                        }
                    }
                }
        }
    }
}
