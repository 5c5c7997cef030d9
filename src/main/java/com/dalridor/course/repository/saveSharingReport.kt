/*
 * Forwards a mutable string map to ApiFactory's api; the Result carries a nullable String.
 */
package com.dalridor.course.repository

import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun saveSharingReport(map: MutableMap<String, String>): Result<String?> {
    return ApiFactory.getInstance().api.saveSharingReport(map)
}
