package com.dalridor.course.repository

import com.dalridor.course.bean.ExperienceCourseBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * 特色课程的信息
 */
internal suspend fun specialInfo(
    babyId: Long?,
    monthAgeId: Long
): Result<ExperienceCourseBean> =
    ApiFactory.instance.api.getSpecialInfo(
        babyId, monthAgeId
    )
