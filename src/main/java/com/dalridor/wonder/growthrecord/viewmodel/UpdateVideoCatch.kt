/*
 * Failure hook for the video url flow; its body takes no action.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<String>.updateVideoCatch(e: Throwable) {

}
