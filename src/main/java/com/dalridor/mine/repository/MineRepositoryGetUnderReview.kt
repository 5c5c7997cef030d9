/*
 * Suspending MineRepository extension that forwards activityId to getUnderReview and returns its
 * integer Result.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun MineRepository.getUnderReview(
    activityId: String
): Result<Int> {
    return ApiFactory.instance.getApi().getUnderReview(activityId)
}
