/*
 * Turns course event messages into page state. A 514 event supplies the lesson list, which is
 * grouped by lessonWeek into courseMap and labelled as week tabs; then refresh fires and the
 * progress record is fetched. That fetch uses the current baby from the login service and sets
 * week to the week of the lesson whose sectionId matches the record. A 517 event only sets isOpen.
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
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class SystemMainCourseViewModel : BaseViewModel() {
    val repository = CourseRepository()

    /**
     * tab 名称
     */
    var tabList = arrayListOf<String>()

    /**
     * 课程列表
     */
    val courseList by lazy { MutableLiveData<List<SystemCourseBean.MasterLessonVO>>() }

    /**
     * 每周数据
     */
    var courseMap = TreeMap<Int, ArrayList<SystemCourseBean.MasterLessonVO>>()

    /**
     * 课程是否开始
     */
    var isOpen: Boolean = false

    /**
     * 刷新数据
     */
    val refresh by lazy { MutableLiveData<Unit>() }

    /**
     * Week numbers in ascending order, one per entry in tabList, so a tab index maps to the same
     * week; null until the first 514 event with data.
     */
    var keys: List<Int>? = null

    /**
     * 选中的周
     */
    val week by lazy { MutableLiveData<Int>() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // 课程列表
            514 -> {
                event.data?.let {
                    courseList.value = event.data as List<SystemCourseBean.MasterLessonVO>
                    // Grouping keeps list order within a week, e.g. lessons in weeks 3, 1, 3 give
                    // {1: [second], 3: [first, third]}, keys [1, 3] and two tabs.
                    courseMap.clear()
                    courseList.value?.forEach {
                        if (courseMap.containsKey(it.lessonWeek)) {
                            val arrayList = courseMap[it.lessonWeek]
                            arrayList?.add(it)
                        } else {
                            courseMap[it.lessonWeek] = arrayListOf(it)
                        }
                    }
                    tabList.clear()
                    keys = courseMap.keys.toList().sorted()
                    keys?.forEach {

                        tabList.add(
                            Utils.getApp().getString(R.string.course_week_num, it)
                        )
                    }
                }
                // Runs even when the event has no data, so observers refresh and progress is
                // re-queried against the previous lists.
                refresh.value = Unit
                getLessonRecord()
            }

            // 课程是否开始
            517 -> {
                try {
                    // Only a Boolean true opens the course; null gives false, and a non-Boolean
                    // payload throws on the cast, which is swallowed and leaves isOpen unchanged.
                    isOpen = event.data as Boolean? == true
                } catch (exception: java.lang.Exception) {

                }
            }

        }
    }

    /**
     * 查询当前进度
     */
    fun getLessonRecord() {
        viewModelScope.launch {
            ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.let {
                if (ObjectUtils.isEmpty(it)) return@launch
                // A missing baby id is sent as 0.
                repository.getLessonRecord(it.id ?: 0L)
                    .onStart {
                        showLoading()
                    }.catch {
                        // On failure only a toast is shown and week is left unchanged.
                        ToastUtils.showShort(it.message)
                        dismissLoading()
                    }.collect {
                        dismissLoading()
                        it?.let { record ->
                            courseList.value?.firstOrNull { course ->
                                course.sectionId == record.sectionId

                            }.run {
                                // If the list is not loaded or no lesson has the record's
                                // sectionId, week falls back to 1.
                                week.value = this?.lessonWeek ?: 1
                            }
                        }
                    }
            }
        }
    }

}
