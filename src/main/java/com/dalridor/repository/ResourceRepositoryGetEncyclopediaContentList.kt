package com.dalridor.repository

import com.dalridor.resource.net.ApiFactory

/**
 * 百科内容
 * @param resourceCategoryId 百科类型ID
 * @param monthAgeId 宝宝月龄ID
 * @param pageNo 页码
 * @param pageSize 每页数量
 */
suspend fun getEncyclopediaContentList(
    resourceCategoryId: String,
    monthAgeId: String,
    pageNo: Int,
    pageSize: Int
) =
    ApiFactory.getInstance().api.getEncyclopediaContentList(
        resourceCategoryId,
        monthAgeId,
        pageNo,
        pageSize
    )
