/*
 * Sends the parameter object through the api's updateShareAuditInfo and returns its Result
 * unchanged, without checking the parameter here.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.bean.param.UpdateShareAuditInfoParam
import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun updateShareAuditInfo(body: UpdateShareAuditInfoParam): Result<Any?> {
    return ApiFactory.instance.api.updateShareAuditInfo(body)
}
