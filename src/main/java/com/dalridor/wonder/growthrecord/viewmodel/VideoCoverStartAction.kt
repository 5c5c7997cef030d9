/*
 * Provides a suspend invoke that takes a flow collector and does nothing.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import com.dalridor.net.entity.OssStsBean
import kotlinx.coroutines.flow.FlowCollector

class VideoCoverStartAction {
    suspend operator fun <T : OssStsBean?> invoke(collector: FlowCollector<T>) {
    }
}
