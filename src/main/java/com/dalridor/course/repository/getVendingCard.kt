/*
 * Suspending wrapper that passes month, null included, straight to ApiFactory's api and returns
 * its Result unchanged.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.SystemCourseCardBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun getVendingCard(month: Int?): Result<List<SystemCourseCardBean>?> {
    return ApiFactory.getInstance().api.getVendingCard(month)
}
