/*
 * Loads the current baby's course list, the camp id and the lesson record, and publishes each
 * through its own LiveData for observers. Each loader launches in viewModelScope, collects a
 * repository flow, and on failure shows the error message as a toast, leaving the LiveData
 * unchanged. Event codes 4 and 260 set refreshUserInfo and reload the course list. Both baby-based
 * loaders post null when no current baby is found.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.bean.BabyCourseBean
import com.dalridor.course.bean.BabySectionRecordBean
import com.dalridor.course.repository.CourseRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class CourseViewModel : BaseViewModel() {
    val repository: CourseRepository by lazy { CourseRepository() }
    val courseList: MutableLiveData<List<BabyCourseBean>> by lazy { MutableLiveData() }

    val refreshUserInfo: MutableLiveData<Boolean> by lazy { MutableLiveData() }
    val record: MutableLiveData<BabySectionRecordBean> by lazy { MutableLiveData() }

    var lightCourse: BabyCourseBean? = null


    val campId: MutableLiveData<Long> by lazy { MutableLiveData() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // Both codes trigger the same refresh; other codes only reach the base handler.
            4, 260 -> {
                refreshUserInfo.value = true
                getCourseInfo()
            }
        }
    }

    //获取课程列表
    fun getCourseInfo() {
        viewModelScope.launch {
            val service = ServiceFactory.service(ILoginService::class)
            val baby = service?.getCurrentBaby()
            if (ObjectUtils.isEmpty(baby)) {
                // Posting null lets observers clear any earlier list instead of keeping it when no
                // baby is available.
                courseList.value = null
                return@launch
            }

            // The id is sent as a string here, while getLessonRecord passes it as a Long.
            repository.getBabyCourse(baby!!.id.toString())
                .onStart { }
                .catch { e ->
                    ToastUtils.showShort(e.message)
                }
                .collect {
                    // A null emission is skipped, so the previous list stays, unlike the no-baby
                    // case above, which posts null.
                    it?.run {
                        courseList.value = this
                    }
                }

        }
    }

    fun getCampTeacher() {
        viewModelScope.launch {
            repository.getCampTeacher()
                .onStart { }
                .catch { e ->
                    ToastUtils.showShort(e.message)
                }
                .collect {
                    campId.value = it
                }
        }
    }

    fun getLessonRecord() {
        viewModelScope.launch {
            val service = ServiceFactory.service(ILoginService::class)
            val baby = service?.getCurrentBaby()
            if (ObjectUtils.isEmpty(baby)) {
                record.value = null
                return@launch
            }
            // A null id falls back to 0L rather than stopping the request.
            repository.getLessonRecord(baby!!.id ?: 0L)
                .onStart { }
                .catch { e ->
                    ToastUtils.showShort(e.message)
                }
                .collect {
                    // Every emitted value is posted directly, with no null filter as courseList
                    // has.
                    record.value = it
                }
        }
    }
}
