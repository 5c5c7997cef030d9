package com.dalridor.course.repository

import com.dalridor.course.bean.MonthBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

//获取月龄数据
internal suspend fun trialMonthAgeList(
    babyId: Long?, cardType: Int?, option: Int?
): Result<List<MonthBean>> = ApiFactory.instance.api.getTrialMonthAgeList(babyId, cardType, option)
