/*
 * Ignores the emitted value and, on any emission, sets the view model's refresh-user-info flag to
 * true.
 */
package com.dalridor.mine.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class RefreshBabyListCollector(viewModel: MineViewModel) : FlowCollector<Any?> {
    // 刷新宝贝列表
    private var viewModel = viewModel
    override suspend fun emit(value: Any?) {
        viewModel.refreshUserInfo.value = true
    }

}
