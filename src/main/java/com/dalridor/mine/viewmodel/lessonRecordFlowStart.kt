/*
 * Start hook for the lesson record flow; it is empty, so nothing is emitted first.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.mine.bean.BabySectionRecordBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<BabySectionRecordBean>.lessonRecordFlowStart() {

}
