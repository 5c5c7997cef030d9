package com.dalridor.repository

import com.dalridor.resource.bean.CollectionParm
import com.dalridor.resource.net.ApiFactory

/**
 * 取消收藏
 * @param param [CollectionParm]
 */
suspend fun cancelCollect(param: CollectionParm) = ApiFactory.getInstance().api.cancelCollect(param)
