/*
 * Passes the type code to the shared api object and returns its copywriting record list Result
 * unchanged.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.bean.CopywritingRecordBean
import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun politelyInviteCopywritingRecord(type: Int): Result<List<CopywritingRecordBean>> {
    return ApiFactory.instance.api.politelyInviteCopywritingRecord(type)
}
