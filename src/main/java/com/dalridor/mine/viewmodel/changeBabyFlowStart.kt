/*
 * Start hook for the baby change flow; it emits nothing and has no effect.
 */
package com.dalridor.mine.viewmodel

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Any?>.changeBabyFlowStart() {

}
