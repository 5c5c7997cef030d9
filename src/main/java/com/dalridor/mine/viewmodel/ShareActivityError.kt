package com.dalridor.mine.viewmodel

import com.dalridor.mine.bean.ShareGiftActiveBean

import kotlinx.coroutines.flow.FlowCollector

// 获取分享活动
suspend fun FlowCollector<ShareGiftActiveBean?>.shareActivityError(e: Throwable) {
}
