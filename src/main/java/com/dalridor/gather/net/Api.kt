package com.dalridor.gather.net

import com.dalridor.gather.bean.GatherExtra
import com.dalridor.gather.bean.GatherUpdateBean
import com.dalridor.net.entity.Result

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * 网络接口定义类
 */
interface Api {

    /**
     * 数据上报
     */
    @POST("/ajax/wonder-box/buried-statistics/addBuriedStatistics")
    suspend fun updateStatistics(@Body body: List<GatherUpdateBean<GatherExtra>>): Result<Boolean>

}
