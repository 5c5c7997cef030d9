/*
 * Collects nullable SectionDetailBean values into CoursePlayViewModel: every value, null included,
 * is written to sectionDetail, and only non-null values are then passed on to filterData.
 */
package com.dalridor.course.viewmodel

import com.dalridor.course.bean.SectionDetailBean
import kotlinx.coroutines.flow.FlowCollector

class GetExperienceSectionDetailsCollector(private val viewModel: CoursePlayViewModel) :
    FlowCollector<SectionDetailBean?> {
    override suspend fun emit(value: SectionDetailBean?) {
        viewModel.sectionDetail.value = value
        value?.let { viewModel.filterData(it) }
    }
}
