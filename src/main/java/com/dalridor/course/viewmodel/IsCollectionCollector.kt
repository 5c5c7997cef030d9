/*
 * Mirrors each non-null Boolean into both isCollect and isCollectionLiveData on the view model;
 * null emissions change neither.
 */
package com.dalridor.course.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class IsCollectionCollector(private val viewModel: CoursePlayViewModel) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        value?.let {
            viewModel.isCollect = it
            viewModel.isCollectionLiveData.value = it
        }
    }
}
