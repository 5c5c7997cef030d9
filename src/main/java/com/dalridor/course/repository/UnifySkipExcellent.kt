/*
 * Asks the shared API client for the excellent-lesson jump link for one baby and month range, and
 * returns the server's Result unchanged.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.LectureSystemCourseLinkBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * 统一课程的优课学习跳转链接
 */
internal suspend fun unifySkipExcellent(
    babyId: Long?,
    monthStart: Int,
    monthEnd: Int,
): Result<LectureSystemCourseLinkBean> {

    // The last three arguments are fixed, so only the baby id and month bounds change between
    // calls.
    return ApiFactory.instance.api.getUnifySkipExcellent(babyId, monthStart, monthEnd,
        1, 66, 2)
}
