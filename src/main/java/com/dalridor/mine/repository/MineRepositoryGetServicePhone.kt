package com.dalridor.mine.repository

import com.dalridor.bean.entity.ConfigBean
import com.dalridor.mine.bean.ServicePhone
import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.Result

/**
 * The config id is fixed here, so callers cannot request another entry.
 */
suspend fun MineRepository.getServicePhone(): Result<ConfigBean<ServicePhone>> {
    // 12 is the config id of the service phone entry
    return ApiFactory.instance.getApi().getServicePhone(12)
}
