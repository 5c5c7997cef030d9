/*
 * Forwards goodsType unchanged to ApiFactory's api and returns the goods list Result exactly as it
 * arrives.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.ExperienceGoodsBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun getPianoLessonGoods(goodsType:Int): Result<MutableList<ExperienceGoodsBean>> =
    ApiFactory.instance.api.getPianoLessonGoods(goodsType)
