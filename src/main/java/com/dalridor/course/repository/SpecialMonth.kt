package com.dalridor.course.repository

import com.dalridor.course.bean.MonthBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

//月龄列表
internal suspend fun specialMonth(
    babyId: Long?,
    type: Int,
    fromHomePage: Int
): Result<List<MonthBean>> = ApiFactory.instance.api.getSpecialClassMonthAgeList(
    babyId, type, fromHomePage
)
