/*
 * Collector that casts each emitted value to a nullable list of HomeBean and stores it in the view
 * model's homeInfo.
 */
package com.dalridor.home.viewmodel

import com.dalridor.home.bean.HomeBean

import kotlinx.coroutines.flow.FlowCollector

class HomeInfoCollector(private val viewModel: HomeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // The cast checks only the list type, not the types of its elements.
        viewModel.homeInfo.value = value as List<HomeBean>?
    }

}
