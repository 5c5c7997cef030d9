package com.dalridor.course.repository

import com.dalridor.course.bean.LectureCourseItemBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * 统一课程
 * 课程列表
 */
internal suspend fun unifyLessonList(
    babyId: String?,
    classifyId: Long?,
    monthAgeId: Long?
): Result<List<LectureCourseItemBean>> =
    ApiFactory.instance.api.getUnifyLessonList(babyId, classifyId, 30, monthAgeId)
