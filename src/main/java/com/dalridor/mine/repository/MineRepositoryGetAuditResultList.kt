/*
 * Passes an ActiveReqParams unchanged to getAuditResultList, running the request inside
 * mineNetwork and returning its result.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.bean.param.ActiveReqParams
import com.dalridor.mine.net.ApiFactory

suspend fun BaseMineRepository.getAuditResultList(param: ActiveReqParams) = mineNetwork {
    ApiFactory.instance.api.getAuditResultList(param)
}
