package com.dalridor.home.viewmodel

import com.dalridor.home.bean.NotifyBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * Start hook for the notice flow; emits nothing before the first result.
 */
internal object LoginRemindAppStart :
    suspend (FlowCollector<List<NotifyBean>?>) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<NotifyBean>?>
    ) {
        // Nothing to do when the flow starts.
    }
}
