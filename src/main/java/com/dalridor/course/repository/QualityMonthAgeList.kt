package com.dalridor.course.repository

import com.dalridor.course.bean.MonthBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

//月龄列表
internal suspend fun qualityMonthAgeList(babyId: Long?, cardType: Int?): Result<List<MonthBean>> =
    ApiFactory.instance.api.getQualityMonthAgeList(babyId, cardType)
