/*
 * Loads the current baby's month list and the trial course for one month, publishing both through
 * LiveData. getExperienceMonth publishes the months, then for the entry whose id matches the
 * request sets indicatorIndex and calls getExperienceInfo, which stores the id in mId and fills
 * course. Both flows show loading on start and dismiss it on an error or an emission. Errors only
 * show a toast. A null baby id is passed to the repository unchanged.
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

class ExperienceCoursePayedViewModel : BaseViewModel() {

    val repository by lazy { CourseRepository() }

    val course by lazy { MutableLiveData<ExperienceCourseBean>() }

    val indicatorIndex by lazy { MutableLiveData<Int>() }

    val month by lazy { MutableLiveData<List<MonthBean>>() }

    // Any of these event codes closes the page
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when(event.code) {
            1281 -> {
                finish.value = Unit
            }
            1282 -> {
                finish.value = Unit
            }
            1283 -> {
                finish.value = Unit
            }
        }
    }

    /**
     * Holds the last id given to getExperienceInfo, including calls made from getExperienceMonth,
     * and stays 0 until the first load.
     */
    var mId: Long = 0
    fun getExperienceInfo(monthAgeId: Long) {
        mId = monthAgeId
        viewModelScope.launch {
            var babyInfo = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            repository.getExperienceInfo(babyInfo?.id, monthAgeId)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    // Each emission replaces the whole course value rather than merging into it.
                    course.value = it
                }
        }
    }

    fun getExperienceMonth(monthAgeId:Long) {
        viewModelScope.launch {
            var babyInfo = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            repository.getExperienceMonth(babyInfo?.id)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    month.value = it
                    // Select the requested month, load its course and broadcast the choice
                    it?.forEachIndexed { index, monthBean ->
                        if (monthAgeId == monthBean.id) {
                            // The index is the position in the list; for example, a match on the
                            // third entry gives 2. With no match, neither the index nor the course
                            // changes and nothing is posted.
                            indicatorIndex.value = index
                            getExperienceInfo(monthBean.id)
                            // Several entries sharing the requested id would each repeat these
                            // three steps.
                            EventBus.getDefault().post(EventMessage(513,monthAgeId))
                        }
                    }
                }
        }
    }
}
