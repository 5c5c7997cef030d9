package com.dalridor.course.repository

import com.dalridor.course.bean.LectureSystemCourseLinkBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

class CourseRepository {

    /**
     * Forwards arguments unchanged to the api; babyId may be null here, unlike in startLesson.
     */
    suspend fun skipExcellent(babyId: Long?, monthStart: Int, monthEnd: Int): Result<LectureSystemCourseLinkBean> =
        ApiFactory.instance.api.skipExcellent(babyId, monthStart, monthEnd)

    suspend fun startLesson(babyId: Long, sectionId: String): Result<Boolean> =
        ApiFactory.instance.api.startLesson(babyId, sectionId)
}
