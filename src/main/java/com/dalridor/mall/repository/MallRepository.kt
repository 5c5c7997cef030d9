/*
 * Each method hands its suspending Api call as a block to flowData from IBaseRepository and
 * returns what flowData builds.
 */
package com.dalridor.mall.repository

import com.dalridor.base.respository.IBaseRepository
import com.dalridor.bean.entity.GoodsInfoBean
import com.dalridor.bean.entity.GoodsParam
import com.dalridor.mall.bean.GoodsInfoItemBean
import com.dalridor.mall.net.ApiFactory

class MallRepository : IBaseRepository {

    /**
     * The null default lets callers fetch sale goods without a name filter.
     */
    suspend fun getSaleMatterGoods(goodsName: String? = null) = flowData {
        ApiFactory.instance.api.getSaleMatterGoods(goodsName)
    }

    suspend fun getGoodsInfo(body: GoodsParam) = flowData {
        ApiFactory.instance.api.getGoodsInfo(body)
    }
}
