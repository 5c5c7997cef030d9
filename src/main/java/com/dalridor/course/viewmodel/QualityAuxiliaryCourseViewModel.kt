/*
 * Groups assist lessons from bus events by category and records an open flag. On event 515 the
 * lesson list is regrouped into courseMap, keyed and sorted by lessonCategoryId, and then refresh
 * fires so observers reread the map. Event 517 sets isOpen. Both run after the base class
 * handling.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.course.bean.AssistLessonVOBean
import com.dalridor.course.bean.SystemCourseBean
import java.util.TreeMap

class QualityAuxiliaryCourseViewModel:BaseViewModel() {
    val refresh by lazy {
        MutableLiveData<Unit>()
    }
    var isOpen: Boolean = false
    /**
     * TreeMap keeps categories in ascending id order. Each entry's data holds that category's
     * lessons in arrival order.
     */
    var courseMap = TreeMap<Long,AssistLessonVOBean>()
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            515 -> {
                // Clearing first makes a new 515 replace the old grouping rather than merge with
                // it. A null list leaves the map empty, but refresh still fires.
                courseMap.clear()
                // Group the lessons by category
                (event.data as MutableList<SystemCourseBean.AssistLessonVO>?)?.let {
                    it.forEach {item->
                        if (courseMap.containsKey(item.lessonCategoryId)) {
                            courseMap[item.lessonCategoryId]?.data?.add(item)
                        } else {
                            // The first lesson of a category supplies the category fields. Later
                            // lessons of that category only append to data.
                            courseMap[item.lessonCategoryId] =
                                AssistLessonVOBean().also {bean->
                                    bean.lessonCategoryId=item.lessonCategoryId
                                    bean.lessonCategoryName=item.lessonCategoryName
                                    bean.lessonIntroduction=item.lessonIntroduction
                                    bean.categoryDescription=item.categoryDescription
                                }.also { list ->
                                    ArrayList<SystemCourseBean.AssistLessonVO>().let { array ->
                                        array.add(item)
                                        list.data=array
                                    }
                                }
                        }
                    }
                }
                refresh.value = Unit
            }
            517 -> {
                try {
                    // A null or false payload gives false. A non-Boolean payload throws, the
                    // exception is swallowed, and isOpen keeps its old value.
                    isOpen=event.data as Boolean?==true
                }catch (e:Exception){}
            }
            else -> {

            }
        }
    }
}
