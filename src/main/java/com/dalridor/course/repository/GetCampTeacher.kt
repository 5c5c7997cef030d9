/*
 * Fetches the current user's camp teacher as a Long via the shared API.
 */
package com.dalridor.course.repository

import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * 获取当前用户的营地老师信息
 */
suspend fun getCampTeacher(): Result<Long> {
    return ApiFactory.instance.api.getCampTeacher()
}
