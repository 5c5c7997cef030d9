/*
 * Forwards pageNo and pageSize unchanged to getInviteRecordList within mineNetwork, with no local
 * validation.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.net.ApiFactory

suspend fun BaseMineRepository.getInviteRecordList(pageNo: Int, pageSize: Int) =
    mineNetwork { ApiFactory.instance.api.getInviteRecordList(pageNo, pageSize) }
