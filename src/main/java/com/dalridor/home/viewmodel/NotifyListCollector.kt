/*
 * Copies each emitted notify list into the view model: a non-empty list sets the flag true and is
 * stored, while null sets it false.
 */
package com.dalridor.home.viewmodel

import com.dalridor.home.bean.NotifyBean

import kotlinx.coroutines.flow.FlowCollector

internal class NotifyListCollector(private val viewModel: HomeViewModel) :
    FlowCollector<List<NotifyBean>?> {
    override suspend fun emit(value: List<NotifyBean>?) {
        value?.let {
            // An empty list changes nothing.
            if (value.isNotEmpty()) {
                viewModel.notifyLiveData.value = true
                viewModel.notifyList = value as ArrayList<NotifyBean>
            }
        } ?: run {
            viewModel.notifyLiveData.value = false
        }
    }
}
