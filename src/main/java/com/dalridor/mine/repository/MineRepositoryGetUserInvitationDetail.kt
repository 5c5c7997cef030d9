/*
 * Suspending MineRepository extension that forwards activityId to getUserInvitationDetail and
 * returns its RewardHomeBean Result unchanged.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.bean.RewardHomeBean
import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun MineRepository.getUserInvitationDetail(
    activityId: String
): Result<RewardHomeBean> {
    return ApiFactory.instance.getApi().getUserInvitationDetail(activityId)
}
