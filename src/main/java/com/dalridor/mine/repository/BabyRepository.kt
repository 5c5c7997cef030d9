/*
 * Wraps each baby-related call on ApiFactory.instance.api in flowData, one suspend method per
 * endpoint, passing ids and parameter objects through unchanged; the class keeps no state of its
 * own.
 */
package com.dalridor.mine.repository

import com.dalridor.base.respository.IBaseRepository
import com.dalridor.mine.bean.BabyDetailBean
import com.dalridor.mine.bean.param.BindBabyParams
import com.dalridor.mine.net.ApiFactory

class BabyRepository : IBaseRepository {

    //宝宝列表
    suspend fun getBabyList() = flowData {
        ApiFactory.instance.api.getBabyList()
    }

    //宝宝详情
    suspend fun getBabyInfo(id: Long) = flowData {
        ApiFactory.instance.api.getBabyInfo(id)
    }

    //保存宝宝
    suspend fun saveBaby(param: BabyDetailBean) = flowData {
        // The whole detail bean is sent as-is; no separate request object is built here.
        ApiFactory.instance.api.saveBaby(param)
    }

    //删除宝宝
    suspend fun deleteBaby(id: Long) = flowData {
        ApiFactory.instance.api.deleteBaby(id)
    }

    //切换宝宝
    suspend fun changeBaby(id: Long) = flowData {
        ApiFactory.instance.api.changeBaby(id)
    }

    //获取宝宝列表（绑定宝宝）
    suspend fun getBindBabyList(orderId: Long) = flowData {
        // orderId picks the order whose bindable babies are listed, forwarded unchanged.
        ApiFactory.instance.api.getBindBabyList(orderId)
    }

    //绑定宝宝
    suspend fun bindOrderToBaby(param: BindBabyParams) = flowData {
        ApiFactory.instance.api.bindOrderToBaby(param)
    }

}
