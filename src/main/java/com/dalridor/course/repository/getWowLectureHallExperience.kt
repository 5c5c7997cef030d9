/*
 * Forwards a nullable babyId and then monthAgeId to ApiFactory's api; the detail inside the
 * returned Result may be null.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.LectureExperienceDetailBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun getWowLectureHallExperience(babyId: Long?, monthAgeId : String): Result<LectureExperienceDetailBean?> {
    return ApiFactory.getInstance().api.getWowLectureHallExperience(babyId, monthAgeId)
}
