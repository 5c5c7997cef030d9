/*
 * Suspending MineRepository extension that, unlike getShareActivity, takes no activityId and
 * returns the API's ShareGiftActiveBean Result.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.bean.ShareGiftActiveBean
import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun MineRepository.newShareActivity(): Result<ShareGiftActiveBean> {
    return ApiFactory.instance.getApi().newShareActivity()
}
