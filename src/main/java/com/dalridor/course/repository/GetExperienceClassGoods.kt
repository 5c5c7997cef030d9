/*
 * Fetches experience class goods filtered by goodsType, returning the API's Result unchanged to
 * the caller.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.ExperienceGoodsBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * 获取体验课商品列表
 */
suspend fun getExperienceClassGoods(goodsType: Int): Result<List<ExperienceGoodsBean>> {
    return ApiFactory.instance.api.getExperienceClassGoods(goodsType)
}
