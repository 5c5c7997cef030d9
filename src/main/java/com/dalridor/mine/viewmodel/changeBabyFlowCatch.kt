/*
 * Error handler for the baby change flow that shows the error message in a short toast.
 */
package com.dalridor.mine.viewmodel

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Any?>.changeBabyFlowCatch(err: Throwable) {
    ToastUtils.showShort(err.message)
}
