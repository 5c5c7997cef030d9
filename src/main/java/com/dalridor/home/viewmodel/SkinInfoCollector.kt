/*
 * Collector that parses the emitted JSON string into a SkinBean with fastjson and passes the home
 * value of each list entry whose resourceSize is 3 to setHomeSkin.
 */
package com.dalridor.home.viewmodel

import com.alibaba.fastjson.JSON
import com.dalridor.bean.entity.SkinBean

import kotlinx.coroutines.flow.FlowCollector

class SkinInfoCollector(private val viewModel: HomeViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Exceptions from the cast, the parsing or setHomeSkin are caught and dropped, so they do
        // not reach the flow.
        try {
            val bean = JSON.parseObject(value as String?, SkinBean::class.java)
            bean?.list?.map {
                // Every matching entry calls setHomeSkin in list order, so the last match is
                // applied last.
                if (it.resourceSize == 3) {
                    viewModel.setHomeSkin(it.home)
                }
            }
        } catch (e: Exception) {
        }
    }

}
