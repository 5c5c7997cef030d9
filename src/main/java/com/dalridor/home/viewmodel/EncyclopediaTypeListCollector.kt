/*
 * Forwards each emitted encyclopedia type list into the model's types LiveData for its observers.
 */
package com.dalridor.home.viewmodel

import com.dalridor.home.bean.EncyclopediaTypeBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 流程的收集者(将结果写入 LiveData)
 */
class EncyclopediaTypeListCollector(private val model: HomeViewModel) : FlowCollector<List<EncyclopediaTypeBean>> {
    override suspend fun emit(value: List<EncyclopediaTypeBean>) {
        // Requires the main thread.
        model.types.value = value
    }
}
