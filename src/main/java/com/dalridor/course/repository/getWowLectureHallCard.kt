/*
 * Passes an optional month to ApiFactory's api for lecture hall cards; the list inside the Result
 * may be null.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.SystemCourseCardBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun getWowLectureHallCard(month: Int?): Result<List<SystemCourseCardBean>?> {
    return ApiFactory.getInstance().api.getWowLectureHallCard(month)
}
