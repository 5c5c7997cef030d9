/*
 * Builds a string map of report parameters from a play bean and passes it to the view model's
 * repository to save a sharing report. Each value the returned flow emits is then stored in
 * reportId.
 */
package com.dalridor.course.viewmodel

import com.dalridor.bean.entity.CoursePlayBean
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

suspend fun CoursePlayViewModel.sendSharingReport(bean: CoursePlayBean) {
    // Every value is a string, so the numeric section id is converted with toString.
    val map = HashMap<String, String>()
    map.apply {
        this["goodsCategoryId"] = "1"
        this["assessReportId"] = bean.sectionId.toString()
        this["mode"] = "3"
    }

    repository.saveSharingReport(map)
        .onStart {

        }
        .catch {

        }
        .collect {
            reportId.value = it
        }
}
