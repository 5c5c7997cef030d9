package com.dalridor.repository

import com.dalridor.resource.net.ApiFactory

/**
 * 收藏资源
 * @param resourceId 资源id
 */
suspend fun collection(resourceId: Long) = ApiFactory.getInstance().api.collection(resourceId)
