/*
 * Suspends while forwarding babyId and isShow unchanged to ApiFactory's api, returning its
 * month-age list Result as is.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.LectureExperienceMonthBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun getLectureHallExperienceMonthAgeList(babyId:Long?,isShow:Int): Result<MutableList<LectureExperienceMonthBean>> =
    ApiFactory.instance.api.getLectureHallExperienceMonthAgeList(babyId,isShow)
