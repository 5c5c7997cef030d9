/*
 * Start hook for the message type flow; its empty body emits nothing.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.bean.entity.NoticeTypeBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<NoticeTypeBean>>.messageTypeFlowStart() {

}
