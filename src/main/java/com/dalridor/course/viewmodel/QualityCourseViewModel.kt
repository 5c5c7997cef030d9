/*
 * Loads month-age lists, the course detail for a chosen month and video play credentials through
 * CourseRepository, publishing results to LiveData. Each load runs in viewModelScope as a flow
 * that shows loading on start, dismisses it on success or error, and toasts the error message. The
 * course detail is also split into parts and posted over EventBus. monthAgeId and monthInfoFailed
 * decide whether a detail load repeats, and onMessageEvent reloads the current month when certain
 * event codes arrive.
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

class QualityCourseViewModel : BaseViewModel() {

    val repository by lazy {
        CourseRepository()
    }

    //月龄列表
    val month by lazy { MutableLiveData<List<MonthBean>>() }

    //月龄信息
    val monthInfo by lazy { MutableLiveData<MonthBean>() }

    //显示月龄选择器
    val showMonthPicker by lazy { MutableLiveData<Boolean>() }

    //当前选择月龄课程
    val course by lazy { MutableLiveData<SystemCourseBean>() }

    //当前选择
    var monthAgeId: Long = -1

    /**
     * Set only in the detail request's catch and cleared at each new request, so the guard lets a
     * reselection of the same month reload after a failure.
     */
    private var monthInfoFailed = false

    /**
     * 获取月龄列表
     */
    fun getQualityMonthAgeList(showPicker: Boolean = false) {
        viewModelScope.launch {
            // The repository receives a null id when the login service or the current baby is
            // absent.
            val babyInfo = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            repository.getQualityMonthAgeList(babyInfo?.id)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    month.value = it
                    // The picker flag is pushed only after the list arrives, so the picker opens
                    // with data; on error it is left unchanged.
                    showMonthPicker.value = showPicker
                }
        }
    }

    /**
     * 获取月龄信息
     */
    fun getMonthAgeInfo(monthAgeId: Long, refresh: Boolean = false) {
        // A repeat request for the month already shown is skipped unless refresh is set. The id is
        // stored before the request; after a failed load, choosing the same month again reloads it.
        if (monthAgeId == this.monthAgeId && !refresh && !monthInfoFailed) return
        // Stored before the request starts, so a second call with the same id while loading is
        // skipped, and the refresh events reuse it.
        this.monthAgeId = monthAgeId
        monthInfoFailed = false
        viewModelScope.launch {
            val babyInfo = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            repository.getQualityMonthAgeInfo(babyInfo?.id, monthAgeId)
                .onStart { showLoading() }
                .catch {
                    monthInfoFailed = true
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    course.value = it
                    // course.value is set even when the result is null, but the lists are changed
                    // and events posted only for a non-null result.
                    it?.apply {
                        // Copies the course-level buyStatus onto every lesson in both lists before
                        // they are posted.
                        masterLessonVOList.forEach {
                            it.buyStatus = buyStatus
                        }
                        assistLessonVOList.forEach {
                            it.buyStatus = buyStatus
                        }
                        // If the month list is not loaded yet or has no matching id, event 517 is
                        // not posted; its flag is true for status 0 or 4.
                        month.value?.forEach { monthBean ->
                            if (monthBean.id == monthAgeId) {
                                EventBus.getDefault().post(EventMessage(517, monthBean.status == 0 || monthBean.status == 4))
                            }
                        }
                        EventBus.getDefault().post(EventMessage(514, masterLessonVOList))
                        EventBus.getDefault().post(EventMessage(518, feature))
                        EventBus.getDefault().post(EventMessage(521, abilityTagIds))
                        EventBus.getDefault().post(EventMessage(519, this))
                        EventBus.getDefault().post(EventMessage(516, box))
                        EventBus.getDefault().post(EventMessage(515, assistLessonVOList))
                    }
                }
        }

    }

    /**
     * While empty, getVideoPlayAuth returns without a request, so this must be set first.
     */
    var videoId: String = ""

    //视频播放凭证
    val auth by lazy { MutableLiveData<PlayAuthBean>() }

    /**
     * 获取视频凭证
     */
    fun getVideoPlayAuth() {
        if (StringUtils.isEmpty(videoId)) return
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


    override fun onMessageEvent(event: EventMessage) {
        // The base handling runs first; the codes below add to it.
        super.onMessageEvent(event)

        event.apply {
            when (code) {
                1281 -> {
                    finish.value = Unit
                }
                // Codes 520 and 530 reload the current month with refresh set, bypassing the
                // repeat guard, and do nothing while no month has been chosen (-1).
                520 -> {
                    if (monthAgeId != -1L)
                        getMonthAgeInfo(monthAgeId, true)
                }
                530 -> {
                    if (monthAgeId != -1L)
                        getMonthAgeInfo(monthAgeId, true)
                }
            }
        }
    }
}
