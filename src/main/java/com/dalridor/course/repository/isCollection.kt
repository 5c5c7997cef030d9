/*
 * Asks ApiFactory's api about the given id and returns the Boolean Result unchanged.
 */
package com.dalridor.course.repository

import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * Description: 判断是否收藏
 */
suspend fun isCollection(id: Long): Result<Boolean> {
    return ApiFactory.getInstance().api.isCollection(id)
}
