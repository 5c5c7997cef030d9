/*
 * Stores each non-null SignDayBean list from the flow in the view model's signList, cast to
 * ArrayList; a null emission leaves signList unchanged.
 */
package com.dalridor.course.viewmodel

import kotlinx.coroutines.flow.FlowCollector
import com.dalridor.course.bean.SignDayBean

class GetSignDayRecordCollector(private val viewModel: CoursePlayViewModel) : FlowCollector<List<SignDayBean>?> {
    override suspend fun emit(value: List<SignDayBean>?) {
        value?.let {
            viewModel.signList = it as ArrayList<SignDayBean>?
        }
    }
}
