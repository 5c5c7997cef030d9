/*
 * Fetches the experience class month-age stages for a baby; both arguments are nullable and
 * forwarded as given.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.MonthBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * 获取体验课程阶段
 */
suspend fun getExperienceClassesMonthAgeList(
    babyId: Long?,
    goodsType: Int?
): Result<List<MonthBean>> {
    return ApiFactory.instance.api.getExperienceClassesMonthAgeList(babyId, goodsType)
}
