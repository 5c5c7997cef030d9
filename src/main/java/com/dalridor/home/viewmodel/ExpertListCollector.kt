/*
 * Sets each emitted expert list as the model's expertList LiveData value, overwriting the earlier
 * list.
 */
package com.dalridor.home.viewmodel

import com.dalridor.home.bean.ExpertBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 流程的收集者(将结果写入 LiveData)
 */
class ExpertListCollector(private val model: HomeViewModel) : FlowCollector<List<ExpertBean>> {
    override suspend fun emit(value: List<ExpertBean>) {
        // Main thread only.
        model.expertList.value = value
    }
}
