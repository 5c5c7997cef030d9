/*
 * Hands babyId, cardType and isShow directly to ApiFactory's api, where the first two may be null,
 * returning its Result.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.MonthBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun getLectureHallSystemMonthAgeList(babyId:Long?,cardType:Int?,isShow:Int): Result<MutableList<MonthBean>> =
    ApiFactory.instance.api.getLectureHallSystemMonthAgeList(babyId,cardType,isShow)
