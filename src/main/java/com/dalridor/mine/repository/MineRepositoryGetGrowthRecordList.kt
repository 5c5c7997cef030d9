/*
 * Passes babyId, pageNo and pageSize unchanged to getGrowthRecordList inside mineNetwork; no
 * bounds are checked here.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.net.ApiFactory

suspend fun BaseMineRepository.getGrowthRecordList(babyId: Long, pageNo: Int, pageSize: Int) =
    mineNetwork { ApiFactory.instance.api.getGrowthRecordList(babyId, pageNo, pageSize) }
