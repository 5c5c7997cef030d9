/*
 * Passes a possibly null month straight to ApiFactory's api, returning its list Result without any
 * processing.
 */
package com.dalridor.course.repository

import com.dalridor.course.bean.SystemCourseCardBean
import com.dalridor.course.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun getQualityGoods(month:Int?): Result<MutableList<SystemCourseCardBean>> =
    ApiFactory.instance.api.getQualityGoods(month)
