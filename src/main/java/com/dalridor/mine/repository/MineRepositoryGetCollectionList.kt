/*
 * Forwards a CollectionParam to getCollectionList inside mineNetwork; the return type is whatever
 * mineNetwork yields.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.bean.param.CollectionParam
import com.dalridor.mine.net.ApiFactory

suspend fun BaseMineRepository.getCollectionList(param: CollectionParam) = mineNetwork {
    ApiFactory.instance.api.getCollectionList(param)
}
