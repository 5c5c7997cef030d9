/*
 * Video STS flow start hook: shows loading, which the upload collectors later dismiss.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import com.dalridor.net.entity.OssStsBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<OssStsBean>.updateVideoStart(viewModel: ReleaseViewModel) {
    viewModel.showLoading()
}
