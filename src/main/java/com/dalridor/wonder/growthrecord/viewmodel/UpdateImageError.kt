/*
 * Image STS flow error handler: ends loading on the view model, ignoring the throwable.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import com.dalridor.net.entity.OssStsBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<OssStsBean>.updateImageError(viewModel: ReleaseViewModel, e: Throwable?) {
    viewModel.dismissLoading()
}
