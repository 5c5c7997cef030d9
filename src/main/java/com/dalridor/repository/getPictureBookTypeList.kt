/*
 * Returns the Result of ApiFactory.instance.api.getPictureBookTypeList directly, with the same
 * EncyclopediaTypeBean element type as the other type lists.
 */
package com.dalridor.repository

import com.dalridor.net.entity.Result
import com.dalridor.resource.bean.EncyclopediaTypeBean
import com.dalridor.resource.net.ApiFactory

suspend fun getPictureBookTypeList(): Result<List<EncyclopediaTypeBean>> {
    return ApiFactory.instance.api.getPictureBookTypeList()
}
