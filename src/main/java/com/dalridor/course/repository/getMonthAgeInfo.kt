/*
 * Passes nullable babyId and required monthAgeId directly to ApiFactory's api, returning its
 * Result unchanged.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.SystemCourseBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun getMonthAgeInfo(babyId:Long?,monthAgeId:Long): Result<SystemCourseBean> =
    ApiFactory.instance.api.getMonthAgeInfo(babyId,monthAgeId)
