/*
 * Start hook for the blh login URL flow; its empty body emits nothing.
 */
package com.dalridor.mine.viewmodel

import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<String>.blhLoginUrlFlowStart() {

}
