/*
 * Passes monthAgeId and babyId, nulls included, straight to ApiFactory's api and returns its
 * Result untouched.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.LectureGroupBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun getLectureHallLessonGroupInfo(monthAgeId:String?,babyId:Long?): Result<LectureGroupBean> =
    ApiFactory.instance.api.getLectureHallLessonGroupInfo(monthAgeId,babyId)
