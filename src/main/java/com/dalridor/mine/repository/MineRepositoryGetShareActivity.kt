/*
 * Suspending MineRepository extension that passes activityId unchanged to the API and returns its
 * ShareGiftActiveBean Result as is.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.bean.ShareGiftActiveBean
import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun MineRepository.getShareActivity(activityId: String): Result<ShareGiftActiveBean> {
    return ApiFactory.instance.getApi().getShareActivity(activityId)
}
