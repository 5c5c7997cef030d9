/*
 * Copies each emitted BabySectionRecordBean into the view model's record LiveData, replacing the
 * previous value.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.mine.bean.BabySectionRecordBean
import kotlinx.coroutines.flow.FlowCollector

internal class LessonRecordCollector(val viewModel: MineViewModel) : FlowCollector<BabySectionRecordBean> {
    override suspend fun emit(value: BabySectionRecordBean) {
        viewModel.record.value = value
    }
}
