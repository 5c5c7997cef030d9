/*
 * Error handler for the play-auth flow: it shows the error message as a short toast, then calls
 * dismissLoading, the counterpart of the showLoading call in GetVideoPlayAuthFirst.
 */
package com.dalridor.course.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.dalridor.course.bean.PlayAuthBean
import kotlinx.coroutines.flow.FlowCollector

class GetVideoPlayAuthCatch(private val viewModel: CoursePlayViewModel) {
    suspend operator fun invoke(collector: FlowCollector<PlayAuthBean>, e: Throwable) {
        ToastUtils.showShort(e.message)
        viewModel.dismissLoading()
    }
}
