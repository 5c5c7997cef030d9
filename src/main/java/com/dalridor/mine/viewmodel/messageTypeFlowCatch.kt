/*
 * Error handler for the message type flow; its empty body takes no action on the error.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.bean.entity.NoticeTypeBean
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<List<NoticeTypeBean>>.messageTypeFlowCatch(err: Throwable) {

}
