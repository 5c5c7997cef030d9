/*
 * Forwards listenId, pageNo and pageSize in the same order to ApiFactory.instance.api and returns
 * the paged Result without inspecting or altering it.
 */
package com.dalridor.repository

import com.dalridor.bean.entity.Page
import com.dalridor.net.entity.Result
import com.dalridor.resource.bean.ResourceListenOrderAlbumsBean
import com.dalridor.resource.net.ApiFactory

suspend fun getListenOrderAlbums(
    listenId: String,
    pageNo: Int,
    pageSize: Int
): Result<Page<ResourceListenOrderAlbumsBean>> {
    return ApiFactory.instance.api.getListenOrderAlbums(listenId, pageNo, pageSize)
}
