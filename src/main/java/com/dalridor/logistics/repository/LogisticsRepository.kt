/*
 * Exposes the logistics and address endpoints of ApiFactory.instance.api. Each method passes one
 * api call as a block to the inherited flowData and returns the resulting Flow, typed by that
 * endpoint's payload.
 */
package com.dalridor.logistics.repository

import com.dalridor.base.respository.IBaseRepository
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.logistics.bean.AreaBean
import com.dalridor.logistics.bean.LogisticsInfo
import com.dalridor.logistics.bean.LogisticsParam
import com.dalridor.logistics.net.ApiFactory
import kotlinx.coroutines.flow.Flow

/**
 * Holds no state of its own; every call reaches the api through ApiFactory.instance.
 */
class LogisticsRepository : IBaseRepository {
    /**
     *  物流信息
     */
    suspend fun getLogisticsInfo(
        param: LogisticsParam
    ): Flow<LogisticsInfo> {
        return flowData {
            // param goes to the api unchanged; nothing here validates or maps it.
            ApiFactory.instance.api.getLogisticsInfo(param)
        }
    }

    /**
     *  地址
     */
    suspend fun addressList(): Flow<List<AddressInfo>> {
        return flowData {
            ApiFactory.instance.api.addressList()
        }
    }


    /**
     *  删除地址
     */
    suspend fun deleteAddress(addressId: Long): Flow<Any?> {
        return flowData {
            // addressId is sent as given, with no check here on zero or negative ids.
            ApiFactory.instance.api.deleteAddress(addressId)
        }
    }

    /**
     *  编辑新增地址
     */
    suspend fun saveOrUpdateAddress(info: AddressInfo): Flow<Any?> {
        return flowData {
            ApiFactory.instance.api.saveOrUpdateAddress(info)
        }
    }

    /**
     *  获取地区信息
     */
    suspend fun getAreaInfo(): Flow<List<AreaBean>> {
        return flowData {
            ApiFactory.instance.api.getAreaInfo()
        }
    }
}
