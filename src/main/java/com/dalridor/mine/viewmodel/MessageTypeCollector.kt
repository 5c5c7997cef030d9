/*
 * Collects a list of notice types and sets the view model's red-dot flag from their unread counts.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.bean.entity.NoticeTypeBean

import kotlinx.coroutines.flow.FlowCollector

class MessageTypeCollector(viewModel: MineViewModel) : FlowCollector<Any?> {
    // 获取通知消息类型
    private var viewModel = viewModel
    override suspend fun emit(value: Any?) {
        var unreadCount = false
        (value as List<NoticeTypeBean>?)?.forEach {
            if (it.unreadCount > 0) {
                unreadCount = true
            }
        }
        // Set even for a null or empty list, which gives false.
        viewModel.showRedPoint.value = unreadCount
    }

}
