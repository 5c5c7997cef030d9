package com.dalridor.wonder.growthrecord.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class UpdateVideoCollector(
    private val viewModel: ReleaseViewModel,
    private val path: String
) : FlowCollector<String> {
    /**
     * Each emitted value is the cover url for path, after which loading ends.
     */
    override suspend fun emit(value: String) {
        viewModel.updateVideoCover(path, value)
        viewModel.dismissLoading()
    }
}
