package com.dalridor.repository

import com.dalridor.net.entity.Result
import com.dalridor.resource.bean.SearchResultBean
import com.dalridor.resource.net.ApiFactory

/**
 * 推荐资源列表
 */
suspend fun recommend():Result<List<SearchResultBean>> = ApiFactory.instance.api.recommend()
