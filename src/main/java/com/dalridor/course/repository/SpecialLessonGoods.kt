package com.dalridor.course.repository

import com.dalridor.course.bean.ExperienceGoodsBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * 特色课程的商品信息
 */
internal suspend fun specialLessonGoods(): Result<List<ExperienceGoodsBean>> =
    ApiFactory.instance.api.getSpecialLessonGoods()
