/*
 * Catch handler for a Boolean flow. It shows a fixed failure toast, ignores the error and emits
 * nothing, so collection ends quietly.
 */
package com.dalridor.course.viewmodel

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

internal class AddCollectCatch : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Boolean>, error: Throwable): Unit {
        ToastUtils.showShort("收藏失败")
        return Unit
    }
}
