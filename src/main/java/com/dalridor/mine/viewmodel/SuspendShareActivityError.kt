package com.dalridor.mine.viewmodel

import kotlinx.coroutines.flow.FlowCollector

// 中止分享活动
suspend fun FlowCollector<Boolean?>.suspendShareActivityError(e: Throwable) {
}
