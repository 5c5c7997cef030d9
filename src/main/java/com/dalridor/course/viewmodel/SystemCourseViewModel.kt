/*
 * Loads a trial month-age list, the course detail for one month age and a video play authorization
 * from CourseRepository, and publishes the results through LiveData fields and EventBus messages.
 * Each load runs a repository flow in viewModelScope. It shows loading when the flow starts and
 * dismisses it on success or error, and an error also shows its message as a toast. monthAgeId and
 * monthInfoFailed are shared between getMonthAgeInfo and onMessageEvent, so some events can reload
 * the current month age and a failed load can be retried.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.bean.MonthBean
import com.dalridor.course.bean.PlayAuthBean
import com.dalridor.course.bean.SystemCourseBean
import com.dalridor.course.repository.CourseRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class SystemCourseViewModel : BaseViewModel() {
    val repository: CourseRepository by lazy { CourseRepository() }
    val month: MutableLiveData<List<MonthBean>> by lazy { MutableLiveData() }
    val monthInfo: MutableLiveData<MonthBean> by lazy { MutableLiveData() }
    val showMonthPicker: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val course: MutableLiveData<SystemCourseBean> by lazy { MutableLiveData() }
    /**
     * -1 means no month age has been requested yet, and onMessageEvent reloads only once this
     * holds a real id.
     */
    var monthAgeId: Long = -1
    private var monthInfoFailed = false
    /**
     * This must be set before getVideoPlayAuth is called, because that method returns without a
     * request while it is empty.
     */
    var videoId: String = ""
    val auth: MutableLiveData<PlayAuthBean> by lazy { MutableLiveData() }
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // Events 520 and 530 reload the current month age and pass refresh so that the
            // duplicate check in getMonthAgeInfo does not skip it.
            520, 530 -> {
                if (monthAgeId != -1L) {
                    getMonthAgeInfo(monthAgeId, true)
                }
            }
            1281 -> {
                // Event 1281 sets the inherited finish signal.
                finish.value = Unit
            }
        }
    }
    fun getVideoPlayAuth(){
        if (StringUtils.isEmpty(videoId)) {
            return
        }
        viewModelScope.launch {
            repository.getVideoPlayAuth(videoId)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    auth.value = it
                }
        }
    }
     /**
      * showPicker is copied into showMonthPicker only after the list has been stored in month, so
      * observers of the flag find the new list already set.
      */
     fun getTrialMonthAgeList( showPicker: Boolean = false) {
        viewModelScope.launch {
            // babyId is null when no login service or current baby is available, and it is passed
            // to the repository as it is.
            val babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id
            repository.getTrialMonthAgeList(babyId)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    month.value = it
                    showMonthPicker.value = showPicker
                }
        }
    }

    fun getMonthAgeInfo(monthAgeId: Long, refresh: Boolean = false) {
        // A call for the id already held is skipped unless refresh is set or the last load failed;
        // for example, two calls with id 5 make one request, but after an error the second call
        // retries.
        if (monthAgeId == this.monthAgeId && !refresh && !monthInfoFailed) {
            return
        }
        // The id is stored before the request finishes; after a failed load a later call with the
        // same id reloads it.
        this.monthAgeId = monthAgeId
        monthInfoFailed = false
        viewModelScope.launch {
            val babyId = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id
            repository.getMonthAgeInfo(babyId, monthAgeId)
                .onStart { showLoading() }
                .catch {
                    // Recording the failure lets the next call with the same id through the
                    // duplicate check.
                    monthInfoFailed = true
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // course is set before the null check, so observers also receive a null
                    // result.
                    course.value = it
                    if (it == null) return@collect
                    // Each master and assist lesson takes the course's buyStatus before the lists
                    // are posted below.
                    it.masterLessonVOList.forEach { lesson ->
                        lesson.buyStatus = it.buyStatus
                    }
                    it.assistLessonVOList.forEach { lesson ->
                        lesson.buyStatus = it.buyStatus
                    }
                    //根据monthAgeId分别显示字段
                    month.value?.forEach { info ->
                        if (info.id == monthAgeId) {
                            // Posts true when the matching entry's status is 0 or 4; nothing is
                            // posted if month is null or has no entry with this id.
                            EventBus.getDefault()
                                .post(
                                    EventMessage(
                                        517,
                                        info.status == 0 || info.status == 4
                                    )
                                )
                        }
                    }

                    // The master lessons, feature, ability tag ids, whole course, box and assist
                    // lessons are each posted under their own event code.
                    EventBus.getDefault()
                        .post(EventMessage(514, it.masterLessonVOList))
                    EventBus.getDefault()
                        .post(EventMessage(518, it.feature))
                    EventBus.getDefault()
                        .post(EventMessage(521, it.abilityTagIds))
                    EventBus.getDefault().post(EventMessage(519, it))
                    EventBus.getDefault().post(EventMessage(516, it.box))
                    EventBus.getDefault()
                        .post(EventMessage(515, it.assistLessonVOList))
                }
        }
    }
}
