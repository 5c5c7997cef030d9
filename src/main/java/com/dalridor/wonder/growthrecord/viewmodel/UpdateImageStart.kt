/*
 * Start hook for the image STS flow; its body takes no action.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import com.dalridor.net.entity.OssStsBean
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<OssStsBean>.updateImageStart() {

}
