/*
 * Suspends and passes monthAgeId unchanged to the same-named call on ApiFactory.instance.api,
 * returning that call's Result as is.
 */
package com.dalridor.repository

import com.dalridor.net.entity.Result
import com.dalridor.resource.bean.EncyclopediaTypeBean
import com.dalridor.resource.net.ApiFactory

suspend fun getEncyclopediaTypeList(monthAgeId: String): Result<List<EncyclopediaTypeBean>> {
    return ApiFactory.instance.api.getEncyclopediaTypeList(monthAgeId)
}
