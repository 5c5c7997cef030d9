/*
 * Takes no arguments and returns whatever Result ApiFactory.instance.api.getMotherLearnTypeList
 * yields, with no filtering.
 */
package com.dalridor.repository

import com.dalridor.net.entity.Result
import com.dalridor.resource.bean.EncyclopediaTypeBean
import com.dalridor.resource.net.ApiFactory

suspend fun getMotherLearnTypeList(): Result<List<EncyclopediaTypeBean>> {
    return ApiFactory.instance.api.getMotherLearnTypeList()
}
