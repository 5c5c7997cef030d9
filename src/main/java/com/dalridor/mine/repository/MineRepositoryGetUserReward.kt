/*
 * Suspending MineRepository extension without parameters that returns the API's RewardRecordBean
 * list wrapped in Result.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.bean.RewardRecordBean
import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun MineRepository.getUserReward(): Result<List<RewardRecordBean>> {
    return ApiFactory.instance.getApi().getUserReward()
}
