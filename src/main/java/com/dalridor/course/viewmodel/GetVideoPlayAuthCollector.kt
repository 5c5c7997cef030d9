/*
 * Receives the play-auth result, hides loading first, then publishes the value, null included, to
 * the view model's auth LiveData.
 */
package com.dalridor.course.viewmodel

import com.dalridor.course.bean.PlayAuthBean
import kotlinx.coroutines.flow.FlowCollector

class GetVideoPlayAuthCollector(private val viewModel: CoursePlayViewModel) :
    FlowCollector<PlayAuthBean?> {
    override suspend fun emit(value: PlayAuthBean?) {
        viewModel.dismissLoading()
        viewModel.auth.value = value
    }

}
