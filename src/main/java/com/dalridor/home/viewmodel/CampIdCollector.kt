/*
 * Stores each emitted Long as the value of the model's campId LiveData.
 */
package com.dalridor.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 流程的收集者(将结果写入 LiveData)
 */
class CampIdCollector(private val model: HomeViewModel) : FlowCollector<Long> {
    override suspend fun emit(value: Long) {
        // Main thread only.
        model.campId.value = value
    }
}
