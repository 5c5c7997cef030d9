/*
 * Fetches experience course details; monthAgeId is non-null here, unlike getExperienceClassInfo,
 * while babyId may be null.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.ExperienceCourseBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * 获取体验课详情
 */
suspend fun getExperienceInfo(
    babyId: Long?,
    monthAgeId: Long
): Result<ExperienceCourseBean> {
    return ApiFactory.instance.api.getExperienceInfo(babyId, monthAgeId)
}
