package com.dalridor.course.repository

import com.dalridor.course.bean.SignDayBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * 签到时间记录
 */
internal suspend fun signRecord(
    babyId: Long,
    monthAgeId: Long,
    goodsCategoryId: Long
): Result<List<SignDayBean>> =
    ApiFactory.instance.api.getSignRecord(babyId, monthAgeId, goodsCategoryId)
