/*
 * Forwards five filters to ApiFactory's api and returns its Result unchanged.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.LectureCourseItemBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun getWowLectureHallLessonList(
    babyId: Long?,
    classifyId: String,
    monthAgeId: String,
    week: String,
    lessonGroupId: String
): Result<List<LectureCourseItemBean>?> {
    // Four of the arguments are Strings passed by position, so a swapped order would still
    // compile; keep this order in step with the api method.
    return ApiFactory.getInstance().api.getWowLectureHallLessonList(babyId, classifyId, monthAgeId, week, lessonGroupId)
}
