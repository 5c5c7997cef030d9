/*
 * Wraps each response body in a ProgressResponseBody tagged with the request URL, so the listener
 * hears of bytes as the body is read.
 */
package com.dalridor.net.interceptor

import okhttp3.Interceptor
import okhttp3.Response

/**
 * 文件下载进度拦截器
 * Description: This Interceptor make download progress.
 */
class ProgressInterceptor constructor(private val progressListener: ProgressListener): Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // The request goes on unchanged; only the response is rebuilt.
        val originalResponse = chain.proceed(chain.request())
        val newBuilder = originalResponse.newBuilder()
        newBuilder.body(ProgressResponseBody(chain.request().url().toString(), originalResponse.body(), progressListener))
        return newBuilder.build()
    }
}
