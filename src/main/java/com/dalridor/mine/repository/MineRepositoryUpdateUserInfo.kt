/*
 * Passes the user info parameters straight to the api's updateUserInfo and returns whatever Result
 * it gives.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.bean.param.UserInfoParams
import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun updateUserInfo(param: UserInfoParams): Result<Any?> {
    return ApiFactory.instance.api.updateUserInfo(param)
}
