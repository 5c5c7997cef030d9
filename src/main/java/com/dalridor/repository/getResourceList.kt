/*
 * Forwards resourceCategoryId, pageNo and pageSize unchanged to ApiFactory.instance.api and
 * returns the paged ResourceBean Result it produces.
 */
package com.dalridor.repository

import com.dalridor.bean.entity.Page
import com.dalridor.net.entity.Result
import com.dalridor.resource.bean.ResourceBean
import com.dalridor.resource.net.ApiFactory

suspend fun getResourceList(
    resourceCategoryId: String,
    pageNo: Int,
    pageSize: Int
): Result<Page<ResourceBean>> {
    return ApiFactory.instance.api.getResourceList(resourceCategoryId, pageNo, pageSize)
}
