/*
 * Error handler for the blh login URL flow that shows the throwable's message as a short toast.
 */
package com.dalridor.mine.viewmodel

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<String>.blhLoginUrlFlowCatch(err: Throwable) {
    ToastUtils.showShort(err.message)
}
