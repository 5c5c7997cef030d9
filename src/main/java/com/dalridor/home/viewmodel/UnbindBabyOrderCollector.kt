/*
 * Collector that publishes the constructor's itemCode to homeItemCode when the emitted
 * UnbindOrderBean list is null or empty. Otherwise it publishes the list to unbindOrderList.
 */
package com.dalridor.home.viewmodel

import com.blankj.utilcode.util.ObjectUtils
import com.dalridor.home.bean.UnbindOrderBean

import kotlinx.coroutines.flow.FlowCollector

class UnbindBabyOrderCollector(
    private val viewModel: HomeViewModel,
    private val itemCode: Int
) : FlowCollector<Any?> {
    /**
     * Each emission sets exactly one of homeItemCode or unbindOrderList.
     */
    override suspend fun emit(value: Any?) {
        val result = value as List<UnbindOrderBean>?
        if (ObjectUtils.isEmpty(result)) {
            viewModel.homeItemCode.value = itemCode
        } else {
            viewModel.unbindOrderList.value = result
        }
    }

}
