package com.dalridor.repository

import com.dalridor.net.entity.Result
import com.dalridor.resource.net.ApiFactory

/**
 * 记录播放
 */
suspend fun recordPlay(trackId: String):Result<Any> = ApiFactory.instance.api.recordPlay(trackId)
