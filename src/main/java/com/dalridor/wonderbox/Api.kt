/*
 * Declares the Retrofit service for the wonder-box backend: the suspend calls return a Result
 * wrapper holding popups, the newest app version, the member skin config or new-user coupons,
 * while download hands back a Call for streaming a file.
 */
package com.dalridor.wonderbox

import com.dalridor.bean.entity.ConfigBean
import com.dalridor.bean.entity.CouponBean
import com.dalridor.bean.entity.SkinBean
import com.dalridor.net.entity.Result
import com.dalridor.wonderbox.bean.AppVersionBean
import com.dalridor.wonderbox.bean.HomeDialogBean
import okhttp3.ResponseBody
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import retrofit2.http.Url

interface Api {
    /**
     * terminalType defaults to 0, and Retrofit leaves a null babyId out of the query string.
     */
    @GET("/ajax/wonder-box/c-popup/getPopup")
    suspend fun getPopup(
        @Query("babyId") babyId: Long?,
        @Query("terminalType") terminalType:Int = 0
    ): Result<List<HomeDialogBean>>

    @GET
    @Streaming
    fun download(@Url url: String): Call<ResponseBody>

    @GET("/ajax/wonder-box/c-app-version/getNewestAppVersion")
    suspend fun getAppVersion(@Query("appType") id: String = "2"): Result<AppVersionBean>

    //会员皮肤
    @GET("/ajax/wonder-box/c-global-config/getConfigInfo")
    suspend fun getSkin(@Query("type") type: Int = 46): Result<ConfigBean<SkinBean>>

    //新人优惠卷
    @GET("/ajax/wonder-box/c-coupon/getUserRegisterCouponList")
    suspend fun getUserRegisterCouponList(): Result<List<CouponBean>>
}
