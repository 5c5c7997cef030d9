/*
 * Collector that sets showRedPoint to true when any emitted NoticeTypeBean has a positive
 * unreadCount, and to false otherwise.
 */
package com.dalridor.home.viewmodel

import com.dalridor.bean.entity.NoticeTypeBean

import kotlinx.coroutines.flow.FlowCollector

class MessageTypeCollector(private val viewModel: HomeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        var hasNotRead = false
        (value as List<NoticeTypeBean>?)?.map {
            if (it.unreadCount > 0) {
                hasNotRead = true
            }
        }
        viewModel.showRedPoint.value = hasNotRead
    }

}
