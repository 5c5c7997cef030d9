/*
 * Forwards the activity id to the api's suspendShareActivity; callers need a coroutine, since it
 * suspends.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun suspendShareActivity(activityId: String): Result<Boolean> {
    return ApiFactory.instance.api.suspendShareActivity(activityId)
}
