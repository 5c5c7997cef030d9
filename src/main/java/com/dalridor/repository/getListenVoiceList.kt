/*
 * Passes listenId with the page number and size straight to ApiFactory.instance.api, returning the
 * paged AlbumVoiceBean Result unchanged.
 */
package com.dalridor.repository

import com.dalridor.bean.entity.Page
import com.dalridor.net.entity.Result
import com.dalridor.resource.bean.AlbumVoiceBean
import com.dalridor.resource.net.ApiFactory

suspend fun getListenVoiceList(
    listenId: String,
    pageNo: Int,
    pageSize: Int
): Result<Page<AlbumVoiceBean>> {
    return ApiFactory.instance.api.getListenVoiceList(listenId, pageNo, pageSize)
}
