package com.dalridor.mine.viewmodel

import com.dalridor.bean.entity.UserInfo

import kotlinx.coroutines.flow.FlowCollector

// 刷新宝贝列表
suspend fun FlowCollector<List<UserInfo.BabyInfo>?>.refreshBabyListError(e: Throwable) {
}
