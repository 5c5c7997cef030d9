/*
 * Collector that calls the view model's loginRemindApp for a true value and otherwise sets
 * notifyLiveData to false.
 */
package com.dalridor.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class IsLoginRemindCollector(private val viewModel: HomeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // A null value is not equal to true, so it takes the else branch.
        if ((value as Boolean?) == true) {
            viewModel.loginRemindApp()
        } else {
            viewModel.notifyLiveData.value = false
        }
    }

}
