/*
 * Sends the AppraiseBean body through ApiFactory's api; the star-projected Result gives callers no
 * payload type.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.AppraiseBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * Description: 保存评价
 */
suspend fun saveAppraise(body: AppraiseBean): Result<*> {
    return ApiFactory.getInstance().api.saveAppraise(body)
}
