/*
 * Suspends to fetch experience class details for a baby and month-age stage via the shared API.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.ExperienceCourseBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * 获取体验课
 */
suspend fun getExperienceClassInfo(
    babyId: Long?,
    monthAgeId: Long?
): Result<ExperienceCourseBean> {
    return ApiFactory.instance.api.getExperienceClassInfo(babyId, monthAgeId)
}
