/*
 * Forwards each emitted string into the view model's blhUrl LiveData. Because it assigns value
 * directly, emit must run on the main thread.
 */
package com.dalridor.mine.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class BlhLoginUrlCollector(val viewModel: MineViewModel) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        viewModel.blhUrl.value = value
    }
}
