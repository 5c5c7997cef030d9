/*
 * Declares the suspending Retrofit endpoints for mall goods; each reply is wrapped in Result, and
 * ApiFactory builds the implementation.
 */
package com.dalridor.mall.net

import com.dalridor.bean.entity.GoodsInfoBean
import com.dalridor.bean.entity.GoodsParam
import com.dalridor.mall.bean.GoodsInfoItemBean
import com.dalridor.net.entity.Result
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Api {

    /**
     * Retrofit leaves a null goodsName out of the query string.
     */
    @GET("/ajax/wonder-box/c-goods/getSaleMatterGoods")
    suspend fun getSaleMatterGoods(@Query("goodsName") goodsName: String?): Result<List<GoodsInfoItemBean>>

    @POST("/ajax/wonder-box/c-goods/getGoodsInfo")
    suspend fun getGoodsInfo(@Body body: GoodsParam): Result<GoodsInfoBean>
}
