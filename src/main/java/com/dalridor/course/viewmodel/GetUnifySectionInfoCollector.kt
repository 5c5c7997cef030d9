/*
 * Writes every SectionDetailBean from the flow, null included, straight into the view model's
 * sectionDetail, with no filterData step afterwards.
 */
package com.dalridor.course.viewmodel

import com.dalridor.course.bean.SectionDetailBean
import kotlinx.coroutines.flow.FlowCollector

class GetUnifySectionInfoCollector(private val viewModel: CoursePlayViewModel) : FlowCollector<SectionDetailBean?> {
    override suspend fun emit(value: SectionDetailBean?) {
        viewModel.sectionDetail.value = value
    }
}
