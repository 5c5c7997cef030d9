/*
 * Holds a single instance that builds a Retrofit for a given host over an OkHttp client with
 * 120-second timeouts. When a listener is passed, it also adds a ProgressInterceptor so the
 * listener hears of response bytes as they are read. Each getRetrofit call creates a new client
 * and a new Retrofit. Only the base builder settings and the callback thread pool are shared
 * between calls.
 */
package com.dalridor.net.retrofit

import com.dalridor.net.interceptor.ProgressInterceptor
import com.dalridor.net.interceptor.ProgressListener
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * 文件上传或下载Retrofit
 * Description: This is Retrofit helper.
 */
class FileRetrofitHelper private constructor() {

    companion object {
        /**
         * The one instance is created when Inner is first loaded, which happens as this companion
         * initialises.
         */
        val instance : FileRetrofitHelper = Inner.helper
    }

    private object Inner {
        val helper = FileRetrofitHelper()
    }

    private val httpClient: OkHttpClient.Builder by lazy {
        val builder = OkHttpClient.Builder().apply {
            connectTimeout(120,TimeUnit.SECONDS)
            readTimeout(120,TimeUnit.SECONDS)
            writeTimeout(120,TimeUnit.SECONDS)
        }
        builder
    }

    private val callbackPool by lazy { Executors.newCachedThreadPool() }

    /**
     * 通用Retrofit对象
     * @return Retrofit
     */
    fun getRetrofit(host:String,progressListener:ProgressListener? = null): Retrofit {

        // Building and then calling newBuilder() copies the shared settings, so the interceptor
        // added below does not leak into later calls.
        val clientBuilder = httpClient.build().newBuilder()
        progressListener?.run {
            clientBuilder.addInterceptor(ProgressInterceptor(progressListener))
        }


        // Callbacks run on a shared pool's threads, not the main thread, so UI work in them must
        // be posted.
        val pool = callbackPool

        return Retrofit.Builder()
                .baseUrl(host)
                .client(clientBuilder.build()) // 使用自定义的okHttp client对象
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(pool)
                .build()
    }
}
