/*
 * Passes the caller's mutable string map straight to ApiFactory's api and returns the Boolean
 * Result.
 */
package com.dalridor.course.repository

import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * Description: 保存播放时长
 */
suspend fun savePlayDuration(map: MutableMap<String, String>): Result<Boolean> {
    return ApiFactory.getInstance().api.savePlayDuration(map)
}
