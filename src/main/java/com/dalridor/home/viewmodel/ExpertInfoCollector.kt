/*
 * Collector that casts each emitted value to a nullable ExpertBean and stores it in the view
 * model's expertInfo.
 */
package com.dalridor.home.viewmodel

import com.dalridor.home.bean.ExpertBean

import kotlinx.coroutines.flow.FlowCollector

class ExpertInfoCollector(private val viewModel: HomeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.expertInfo.value = value as ExpertBean?
    }

}
