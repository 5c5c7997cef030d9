/*
 * Suspends while ApiFactory's api is queried with videoId; the PlayAuthBean inside the returned
 * Result may be null.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.PlayAuthBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * Description: 获取视频播放鉴权
 */
suspend fun getVideoPlayAuth(videoId: String): Result<PlayAuthBean?> {
    return ApiFactory.getInstance().api.getVideoPlayAuth(videoId)
}
