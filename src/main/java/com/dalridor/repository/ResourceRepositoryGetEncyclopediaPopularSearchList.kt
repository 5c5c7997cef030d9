package com.dalridor.repository

import com.dalridor.resource.net.ApiFactory

/**
 * 百科热搜关键词
 */
suspend fun getEncyclopediaPopularSearchList() =
    ApiFactory.getInstance().api.getEncyclopediaPopularSearchList()
