/*
 * Retrofit service of suspend calls for login, registration, verification codes, password reset,
 * logout and fetching the user. Form posts take a field map, GET calls take query values, and each
 * call returns a Result wrapper.
 */
package com.dalridor.login.net

import com.dalridor.bean.entity.UserInfo
import com.dalridor.net.entity.Result
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Each path starts with a slash, so Retrofit resolves it from the host root and drops any path in
 * the base URL.
 */
interface Api {
    //登录
    @FormUrlEncoded
    @POST("/ajax/wonder-box/user/login")
    suspend fun login(@FieldMap param: Map<String,String>): Result<UserInfo>

    //获取登录验证码
    @GET("/ajax/wonder-box/user/getLoginCheckCodeByMobile")
    suspend fun sendLoginCode(@Query("mobile") mobile: String): Result<Any>

    //获取重置密码验证码
    @GET("/ajax/wonder-box/user/getResetCheckCodeByMobile")
    suspend fun sendResetCode(@Query("mobile") mobile: String): Result<Any>

    //注册
    @FormUrlEncoded
    @POST("/ajax/wonder-box/user/register")
    suspend fun register(@FieldMap param: Map<String,String>): Result<UserInfo>

    //重置密码
    @FormUrlEncoded
    @POST("/ajax/wonder-box/user/resetPassword")
    suspend fun resetPassword(@FieldMap param: Map<String,String>): Result<UserInfo>

    //退出登录
    @GET("/ajax/wonder-box/user/logOut")
    suspend fun logout(@Query("jRegistrationId") jRegistrationId: String): Result<Any>

    //获取登录用户信息，通过token
    @GET("/ajax/wonder-box/user/getUserInfo")
    suspend fun getUserInfo(): Result<UserInfo>
}
