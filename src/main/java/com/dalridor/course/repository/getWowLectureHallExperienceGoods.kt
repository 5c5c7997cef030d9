/*
 * Takes no arguments; suspends on ApiFactory's api call and returns its Result, whose goods list
 * may be null.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.ExperienceGoodsBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun getWowLectureHallExperienceGoods(): Result<List<ExperienceGoodsBean>?> {
    return ApiFactory.getInstance().api.getWowLectureHallExperienceGoods()
}
