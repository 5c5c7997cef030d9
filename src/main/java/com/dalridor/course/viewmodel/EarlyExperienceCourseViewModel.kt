/*
 * Loads the trial course for the current baby at a chosen month age and publishes the results to
 * the screen through LiveData. getExperienceMonth fetches the month-age list, selects its first
 * entry into monthAgeId and monthBean, then calls getExperienceInfo, which sends that id to fetch
 * the course into course. Both requests show loading when they start and dismiss it on an error or
 * on each result. Event codes 1281 to 1283 close the screen through finish.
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

class EarlyExperienceCourseViewModel : BaseViewModel() {

    val repository by lazy { CourseRepository() }
    val course: MutableLiveData<ExperienceCourseBean> by lazy {
        MutableLiveData()
    }
    val showMonthPicker: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val month: MutableLiveData<List<MonthBean>> by lazy {
        MutableLiveData()
    }
    val monthBean: MutableLiveData<MonthBean> by lazy {
        MutableLiveData()
    }
    /**
     * Stays null until a month list arrives, so calling getExperienceInfo before
     * getExperienceMonth sends a null month age.
     */
    var monthAgeId: Long? = null

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // Any of these three codes emits finish, and every other code is ignored here.
            1281,
            1282,
            1283 -> {
                finish.value = Unit
            }

            else -> {}
        }
    }

    fun getExperienceInfo() {
        viewModelScope.launch {
            // Null when the login service or the current baby is absent, and it is still passed
            // on.
            val babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id
            repository.getExperienceClassInfo(babyId, monthAgeId)
                .onStart {
                    showLoading()
                }
                .catch {
                    // On an error, course keeps its previous value.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    course.value = it
                }
        }
    }

    /**
     * showPicker defaults to false, so the picker stays hidden unless the caller asks for it.
     */
    fun getExperienceMonth(showPicker: Boolean = false, goodsType: Int?) {
        viewModelScope.launch {
            val babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id
            repository.getExperienceClassesMonthAgeList(babyId, goodsType)
                .onStart {
                    showLoading()
                }.catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    month.value = it

                    // For a null or empty list, month is still updated, but monthAgeId and course
                    // keep their earlier values.
                    if (!ObjectUtils.isEmpty(it)) {
                        // The first entry's id, or 0 when that id is null.
                        monthAgeId = it?.get(0)?.id ?: 0
                        monthBean.value = it?.get(0)

                        // This must follow the assignment above because getExperienceInfo reads
                        // monthAgeId.
                        getExperienceInfo()
                        // Announce the selected month age id to other listeners
                        EventBus.getDefault()
                            .post(EventMessage(513, monthAgeId))
                    }
                    // This is set even when the list was empty.
                    showMonthPicker.value = showPicker
                }
        }
    }
}
