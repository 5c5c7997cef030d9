/*
 * With the flag set, publishes the emitted share-activity bean; otherwise passes the bean's id on
 * to suspend that activity.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.mine.bean.ShareGiftActiveBean

import kotlinx.coroutines.flow.FlowCollector

class ShareActivityCollector(private val flag: Boolean, viewModel: MineViewModel) : FlowCollector<Any?> {
    // 获取分享活动信息
    private var viewModel = viewModel
    override suspend fun emit(value: Any?) {
        val shareGiftActiveBean = value as ShareGiftActiveBean?
        if (flag) {
            viewModel.activeInfo.value = shareGiftActiveBean
        } else {
            // Nothing happens when the bean or its id is null.
            shareGiftActiveBean?.id?.let { viewModel.suspendShareActivity(it.toString()) }
        }
    }
}
