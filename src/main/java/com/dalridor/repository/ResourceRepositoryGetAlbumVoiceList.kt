package com.dalridor.repository

import com.dalridor.resource.net.ApiFactory

/**
 * 专辑下的音频声音列表
 * @param albumsId 专辑ID
 * @param pageNo 页码
 * @param pageSize 每页数量
 */
suspend fun getAlbumVoiceList(
    albumsId: String,
    pageNo: Int,
    pageSize: Int
) = ApiFactory.getInstance().api.getAlbumVoiceList(albumsId, pageNo, pageSize)
