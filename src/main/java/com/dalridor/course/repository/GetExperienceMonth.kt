/*
 * Returns month-age stages from the API's regular month-age list call for a possibly null babyId.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.MonthBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * 获取常规课程阶段
 */
suspend fun getExperienceMonth(
    babyId: Long?,
): Result<List<MonthBean>> {
    return ApiFactory.instance.api.getRegularMonthAgeList(babyId)
}
