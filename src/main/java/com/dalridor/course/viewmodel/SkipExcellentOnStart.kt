/*
 * A start callback shaped for onStart on link-bean flows. It is empty, so no initial value is
 * emitted.
 */
package com.dalridor.course.viewmodel

import com.dalridor.course.bean.LectureSystemCourseLinkBean
import kotlinx.coroutines.flow.FlowCollector

val skipExcellentOnStart: suspend FlowCollector<LectureSystemCourseLinkBean>.() -> Unit = {

}
