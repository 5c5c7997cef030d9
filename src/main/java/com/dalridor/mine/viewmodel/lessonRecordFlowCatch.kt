/*
 * Error handler for the lesson record flow that shows the throwable's message as a short toast and
 * emits no replacement value.
 */
package com.dalridor.mine.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.dalridor.mine.bean.BabySectionRecordBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<BabySectionRecordBean>.lessonRecordFlowCatch(err: Throwable) {
    ToastUtils.showShort(err.message)
}
