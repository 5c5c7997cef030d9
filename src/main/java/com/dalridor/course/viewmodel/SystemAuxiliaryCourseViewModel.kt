/*
 * Groups auxiliary lessons that arrive through event messages by category and tells observers when
 * the grouping changes. onMessageEvent lets the base class handle each event first. One code then
 * stores the on/off flag, and another rebuilds courseMap from the incoming lesson list and then
 * posts refresh. Observers should read isOpen and courseMap after refresh fires, because the same
 * map object is cleared and refilled.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.bean.AssistLessonVOBean
import com.dalridor.course.bean.SystemCourseBean
import java.util.TreeMap

class SystemAuxiliaryCourseViewModel : BaseViewModel() {
    /**
     * Carries no data; each emission only tells observers that courseMap was rebuilt.
     */
    val refresh by lazy {
        MutableLiveData<Unit>()
    }

    // 辅助课程开关
    var isOpen = false

    // 辅助课程分类列表
    var courseMap: TreeMap<Long, AssistLessonVOBean> = TreeMap<Long, AssistLessonVOBean>()
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // 辅助课程开关
            517 -> {
                try {
                    // A null payload sets isOpen to false; a payload of another type throws before
                    // the assignment, so isOpen keeps its previous value.
                    val isOpens = event.data as Boolean?
                    this.isOpen = isOpens == true
                } catch (e: Exception) {
                }
            }
            // 辅助课程列表数据
            515 -> {
                // Clearing first makes each list a full replacement; without it, lessons from an
                // earlier list would be added to their categories again.
                courseMap.clear()
                (event.data as List<SystemCourseBean.AssistLessonVO>?)?.forEach { vo ->
                    if (courseMap.containsKey(vo.lessonCategoryId)) {
                        val bean = courseMap[vo.lessonCategoryId]
                        bean?.data?.add(vo) // 添加对应的课程
                    } else {
                        // The first lesson seen in a category supplies that category's name,
                        // introduction and description.
                        val bean = AssistLessonVOBean()

                        bean.lessonCategoryId = vo.lessonCategoryId
                        bean.lessonCategoryName = vo.lessonCategoryName
                        bean.lessonIntroduction = vo.lessonIntroduction
                        bean.categoryDescription = vo.categoryDescription

                        bean.data = arrayListOf(vo)
                        courseMap[vo.lessonCategoryId] = bean
                    }
                }
                // setValue must run on the main thread; a null list still posts, leaving an empty
                // map.
                refresh.value = Unit
            }
        }
    }
}
