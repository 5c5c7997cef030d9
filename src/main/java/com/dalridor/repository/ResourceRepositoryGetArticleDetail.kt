package com.dalridor.repository

import com.dalridor.resource.net.ApiFactory

/**
 * 文章详情
 * @param resourceId 资源id(文章id)
 */
suspend fun getArticleDetail(resourceId: Long) = ApiFactory.getInstance().api.getArticleDetail(resourceId)
