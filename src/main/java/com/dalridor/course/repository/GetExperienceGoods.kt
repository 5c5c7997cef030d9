/*
 * Fetches the experience goods list with no filter, unlike getExperienceClassGoods, which takes a
 * goodsType.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.ExperienceGoodsBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * 获取体验课商品列表
 */
suspend fun getExperienceGoods(): Result<List<ExperienceGoodsBean>> {
    return ApiFactory.instance.api.getExperienceGoods()
}
