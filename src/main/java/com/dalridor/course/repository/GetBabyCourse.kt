/*
 * Suspending wrapper that fetches a baby's course list through the shared ApiFactory API.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.BabyCourseBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * 获取宝宝课程列表
 */
suspend fun getBabyCourse(babyId: String): Result<List<BabyCourseBean>> {
    return ApiFactory.instance.api.getBabyCourse(babyId)
}
