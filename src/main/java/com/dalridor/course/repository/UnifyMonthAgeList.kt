package com.dalridor.course.repository

import com.dalridor.course.bean.MonthBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * 统一课程
 * 月龄列表
 */
internal suspend fun unifyMonthAgeList(
    monthAgeType: Int,
    babyId: String?
): Result<List<MonthBean>> =
    ApiFactory.instance.api.getUnifyMonthAgeList(monthAgeType, babyId)
