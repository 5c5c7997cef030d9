/*
 * Declares suspend Retrofit endpoints for address management, tracking lookup and area data, each
 * returning its payload wrapped in Result.
 */
package com.dalridor.logistics.net

import com.dalridor.bean.entity.AddressInfo
import com.dalridor.logistics.bean.AreaBean
import com.dalridor.logistics.bean.LogisticsInfo
import com.dalridor.logistics.bean.LogisticsParam
import com.dalridor.net.entity.Result

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST

interface Api {

    @POST("/ajax/wonder-box/user/saveOrUpdateAddress")
    suspend fun saveOrUpdateAddress(@Body addressInfo: AddressInfo): Result<Any?>

    /**
     * Form-encoded, so the id travels as a form field rather than as a body object.
     */
    @FormUrlEncoded
    @POST("/ajax/wonder-box/user/deleteAddress")
    suspend fun deleteAddress(@Field("adressId") addressId: Long): Result<Any?>

    @GET("/ajax/wonder-box/user/addressList")
    suspend fun addressList(): Result<List<AddressInfo>>

    @POST("/ajax/wonder-box/express/get")
    suspend fun getLogisticsInfo(@Body logisticsParam: LogisticsParam): Result<LogisticsInfo>

    /**
     * Takes no body; the returned areas can nest through children for cascading pickers.
     */
    @POST("/ajax/wonder-box/address/getAll")
    suspend fun getAreaInfo(): Result<List<AreaBean>>

}
