/*
 * A flow collector that writes each emitted link bean into the given view model's link field, so
 * the last value collected is the one kept there.
 */
package com.dalridor.course.viewmodel

import com.dalridor.course.bean.LectureSystemCourseLinkBean
import kotlinx.coroutines.flow.FlowCollector

class SkipExcellentLinkCollector(private val model:CoursePlayViewModel) : FlowCollector<LectureSystemCourseLinkBean>{
    override suspend fun emit(value: LectureSystemCourseLinkBean) {
        model.link.value = value
    }
}
