/*
 * Forwards nullable babyId and required monthAgeId to ApiFactory's quality month-age call,
 * returning its Result untouched.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.SystemCourseBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun getQualityMonthAgeInfo(babyId:Long?,monthAgeId:Long): Result<SystemCourseBean> =
    ApiFactory.instance.api.getQualityMonthAgeInfo(babyId,monthAgeId)
