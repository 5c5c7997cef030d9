/*
 * Handles a failure in the notify-list flow by setting the view model's notify flag to false,
 * ignoring both the error and the collector.
 */
package com.dalridor.home.viewmodel

import com.dalridor.home.bean.NotifyBean

import kotlinx.coroutines.flow.FlowCollector

internal class LoginRemindAppError(private val viewModel: HomeViewModel) :
    suspend (FlowCollector<List<NotifyBean>?>, Throwable) -> Unit {
    override suspend fun invoke(
        collector: FlowCollector<List<NotifyBean>?>,
        error: Throwable,
    ) {
        viewModel.notifyLiveData.value = false
    }

}
