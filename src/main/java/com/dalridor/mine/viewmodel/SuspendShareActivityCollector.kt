/*
 * Sets share-entry visibility from the result of suspending a share activity.
 */
package com.dalridor.mine.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class SuspendShareActivityCollector(viewModel: MineViewModel) : FlowCollector<Any?> {
    // 中止分享活动，则隐藏掉分享入口
    private var viewModel = viewModel
    override suspend fun emit(value: Any?) {
        // Only an explicit false shows the entry; true or null hides it.
        viewModel.showShare.value = ((value as Boolean?) == false)
    }

}
