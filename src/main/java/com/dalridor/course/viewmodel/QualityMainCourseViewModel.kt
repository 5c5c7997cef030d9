/*
 * Holds a course screen's lessons and groups them into week tabs. A code 514 event carries the
 * lesson list. Handling it rebuilds the week map and the tab titles, fires refresh, and then loads
 * the current baby's learning record to choose which week to show. A code 517 event sets isOpen.
 * Views observe courseList, refresh and week.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.R
import com.dalridor.course.bean.SystemCourseBean
import com.dalridor.course.repository.CourseRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import java.util.ArrayList
import java.util.TreeMap
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

class QualityMainCourseViewModel : BaseViewModel() {

    val repository = CourseRepository()
    var tabList = arrayListOf<String>()

    val courseList by lazy { MutableLiveData<List<SystemCourseBean.MasterLessonVO>>() }

    /**
     * TreeMap keeps weeks ordered by key, so its key set is already ascending.
     */
    var courseMap = TreeMap<Int, ArrayList<SystemCourseBean.MasterLessonVO>>()

    val refresh by lazy { MutableLiveData<Unit>() }
    val week by lazy { MutableLiveData<Int>() }
    var isOpen = false

    var keys: List<Int>? = null

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            514 -> {
                event.data?.let {
                    courseList.value = it as List<SystemCourseBean.MasterLessonVO>
                    courseMap.clear()
                    // Lessons are appended to their week's list in input order; weeks 2, 1, 2 for
                    // lessons a, b, c give {1: [b], 2: [a, c]}.
                    courseList.value?.forEach { it ->
                        if (courseMap.containsKey(it.lessonWeek)) {
                            courseMap[it.lessonWeek]?.add(it)
                        } else {
                            courseMap[it.lessonWeek] = arrayListOf(it)
                        }
                    }
                    tabList.clear()
                    keys = courseMap.keys.toList().sorted()
                    keys?.forEach {
                        // Tab titles follow the order of keys, so tab i stands for week keys[i].
                        tabList.add(Utils.getApp().getString(R.string.course_week_num,it))
                    }
                }
                // Runs even when event.data is null, so the record lookup then uses the previous
                // list.
                refresh.value = Unit
                getLessonRecord()
            }
            517 -> {
                try {
                    // A null payload gives false; a non-Boolean payload throws, the exception is
                    // swallowed, and isOpen stays unchanged.
                    isOpen = event.data as Boolean? == true
                } catch (e: Exception) {

                }
            }
        }
    }

    /***
     * 获取已学的课程记录，并定位到所在周
     */
    fun getLessonRecord() {
        viewModelScope.launch {
            val babyInfo = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()
            if (ObjectUtils.isEmpty(babyInfo)) return@launch
            if (babyInfo == null) return@launch
            // A baby with no id is queried as 0.
            repository.getLessonRecord(babyInfo.id ?: 0L)
                .onStart {
                    showLoading()
                }.catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    it?.let { record ->
                        val lesson = courseList.value?.find { lesson -> lesson.sectionId == record.sectionId }
                        if (lesson != null) {
                            week.value = lesson.lessonWeek
                        } else {
                            week.value = 1
                        }
                    }
                }
        }
    }


}
