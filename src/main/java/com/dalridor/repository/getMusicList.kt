/*
 * Passes category, pageNo, pageSize and type in order to ApiFactory.instance.api and returns its
 * paged MusicBean Result unchanged.
 */
package com.dalridor.repository

import com.dalridor.bean.entity.Page
import com.dalridor.net.entity.Result
import com.dalridor.resource.bean.MusicBean
import com.dalridor.resource.net.ApiFactory

/**
 * Unlike the other paged lookups, pageNo and pageSize are Strings here, not Ints.
 */
suspend fun getMusicList(
    category: String,
    pageNo: String,
    pageSize: String,
    type: String
): Result<Page<MusicBean>> {
    return ApiFactory.instance.api.getMusicList(category, pageNo, pageSize, type)
}
