/*
 * Suspends on ApiFactory.instance.api.getHotPoint and hands back its list Result untouched.
 */
package com.dalridor.repository

import com.dalridor.net.entity.Result
import com.dalridor.resource.bean.HotPointBean
import com.dalridor.resource.net.ApiFactory

suspend fun getHotPoint(): Result<List<HotPointBean>> {
    return ApiFactory.instance.api.getHotPoint()
}
