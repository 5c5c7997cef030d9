/*
 * An error callback shaped for catch on link-bean flows. It emits nothing and ignores the
 * throwable.
 */
package com.dalridor.course.viewmodel

import com.dalridor.course.bean.LectureSystemCourseLinkBean
import kotlinx.coroutines.flow.FlowCollector

val skipExcellentOnError:suspend FlowCollector<LectureSystemCourseLinkBean>.(error:Throwable) -> Unit = {

}
