/*
 * Its invoke takes a collector and a throwable, ignores both, and only dismisses the model's
 * loading state.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import com.dalridor.net.entity.OssStsBean
import kotlinx.coroutines.flow.FlowCollector

class VideoCoverDismissHandler(private val model: ReleaseViewModel) {
    suspend operator fun <T : OssStsBean?> invoke(collector: FlowCollector<T>, _e: Throwable?) {
        model.dismissLoading()
    }
}
