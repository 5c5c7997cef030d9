/*
 * Adds a suspending getPointsList to MineRepository, which passes pageNo and pageSize straight to
 * the API without any range check.
 */
package com.dalridor.mine.repository

import com.dalridor.bean.entity.Page
import com.dalridor.mine.bean.PointsBean
import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun MineRepository.getPointsList(pageNo : Int, pageSize: Int): Result<Page<PointsBean>> {
    return ApiFactory.instance.getApi().getPointsList(pageNo, pageSize)
}
