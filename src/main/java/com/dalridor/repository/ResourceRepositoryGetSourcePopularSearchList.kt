package com.dalridor.repository

import com.dalridor.net.entity.Result
import com.dalridor.resource.net.ApiFactory

/**
 * 资源热搜
 */
suspend fun getSourcePopularSearchList(): Result<List<String>> = ApiFactory.instance.api.getSourcePopularSearchList()
