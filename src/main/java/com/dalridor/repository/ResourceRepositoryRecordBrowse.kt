package com.dalridor.repository

import com.dalridor.net.entity.Result
import com.dalridor.resource.net.ApiFactory

/**
 * 记录浏览
 */
suspend fun recordBrowse(resourceId: String, resourceType: String):Result<Any> = ApiFactory.instance.api.recordBrowse(resourceId, resourceType)
