/*
 * Writes each emitted banner list into the model's bannerList LiveData, replacing whatever it held
 * before.
 */
package com.dalridor.home.viewmodel

import com.dalridor.home.bean.BannerBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 流程的收集者(将结果写入 LiveData)
 */
class BannerListCollector(private val model: HomeViewModel) : FlowCollector<List<BannerBean>> {
    override suspend fun emit(value: List<BannerBean>) {
        // Main thread only.
        model.bannerList.value = value
    }
}
