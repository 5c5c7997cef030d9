package com.dalridor.repository

import com.dalridor.resource.net.ApiFactory

/**
 * 获取支持的百听类型列表
 */
suspend fun getBabyListenTypeList() = ApiFactory.getInstance().api.getBabyListenTypeList()
