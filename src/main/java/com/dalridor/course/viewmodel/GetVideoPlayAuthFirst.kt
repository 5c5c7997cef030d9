/*
 * Start hook for the play-auth flow that shows loading; GetVideoPlayAuthCollector and
 * GetVideoPlayAuthCatch each call dismissLoading.
 */
package com.dalridor.course.viewmodel

import com.dalridor.course.bean.PlayAuthBean
import kotlinx.coroutines.flow.FlowCollector

class GetVideoPlayAuthFirst(private val viewModel: CoursePlayViewModel) {

    suspend operator fun invoke(it: FlowCollector<PlayAuthBean>) {
        viewModel.showLoading()
    }
}
