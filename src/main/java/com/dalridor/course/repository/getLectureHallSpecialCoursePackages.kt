/*
 * Forwards monthAgeId and babyId unchanged to the api from ApiFactory.instance; no mapping or
 * error handling happens here.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.SpecialCoursePackagesBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun getLectureHallSpecialCoursePackages(monthAgeId:String?,babyId:Long?): Result<SpecialCoursePackagesBean> =
    ApiFactory.instance.api.getLectureHallSpecialCoursePackages(monthAgeId,babyId)
