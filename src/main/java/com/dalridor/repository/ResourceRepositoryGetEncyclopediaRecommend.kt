package com.dalridor.repository

import com.dalridor.resource.net.ApiFactory

/**
 * 百科推荐内容
 * @param categoryId 百科类型ID
 */
suspend fun getEncyclopediaRecommend(categoryId: Long) = ApiFactory
    .getInstance().api.getEncyclopediaRecommend(categoryId)
