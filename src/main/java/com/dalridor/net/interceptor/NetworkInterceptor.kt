/*
 * Adds device, platform, app-version, login-token and Accept headers to every outgoing request,
 * then passes the rebuilt request down the OkHttp chain.
 */
package com.dalridor.net.interceptor

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import okhttp3.Interceptor
import okhttp3.Response

/**
 * 用来为发起的请求加上各种头部信息
 */
class NetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val builder = chain.request().newBuilder()
        // addHeader appends rather than replaces, so a header of the same name already on the
        // request is kept alongside this one.
        builder.addHeader("device-id", DeviceUtils.getUniqueDeviceId())
        builder.addHeader("device-model", DeviceUtils.getModel())
        builder.addHeader("device-type", "2")
        builder.addHeader("platform", "6")
        builder.addHeader("app-version", AppUtils.getAppVersionName())

        /*添加token头信息*/
        builder.addHeader("logintoken", ServiceFactory.service<ILoginService>(ILoginService::class)?.getToken())

        // 向服务器请求 返回值 的 format 类型
        builder.addHeader("Accept", "application/json;versions=1")
        return chain.proceed(builder.build())
    }

}
