/*
 * Provides a single instance that supplies Retrofit objects over one shared OkHttp client. That
 * client has 60-second timeouts, a NetworkInterceptor that adds request headers, and a logging
 * interceptor. The retrofit property builds a new Retrofit on every access for the host held by
 * ServerAddressManager, while getRetrofit accepts any host. All of them use the same client.
 */
package com.dalridor.net.retrofit

import com.blankj.utilcode.util.StringUtils
import com.dalridor.common.utils.JsonUtil
import com.dalridor.common.utils.UnicodeUtil
import com.dalridor.net.interceptor.NetworkInterceptor
import com.orhanobut.logger.Logger
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Description: This is RetrofitHelper
 */
class RetrofitHelper private constructor() {

    companion object {
        val instance: RetrofitHelper = Inner.helper
    }

    private object Inner {
        val helper = RetrofitHelper()
    }

    private val httpClient: OkHttpClient by lazy {
        val builder = OkHttpClient.Builder().run {
            connectTimeout(60,TimeUnit.SECONDS)
            readTimeout(60,TimeUnit.SECONDS)
            writeTimeout(60,TimeUnit.SECONDS)
            addInterceptor(NetworkInterceptor())
            // logInterceptor is first created here when httpClient is built. It is added after
            // NetworkInterceptor, so it sees the headers that interceptor added.
            addInterceptor(logInterceptor)
            build()
        }
        builder
    }

    // 日志拦截器
    private val logInterceptor by lazy {
        val interceptor = HttpLoggingInterceptor(object : HttpLoggingInterceptor.Logger {
            // Each thread keeps its own StringBuilder, so lines from requests on different threads
            // are not mixed into one block.
            var mLocal = ThreadLocal<StringBuilder>()
            override fun log(msg: String) {
                var logs =
                    if (mLocal.get() == null) {
                        StringBuilder().also {
                            mLocal.set(it)
                        }
                    } else {
                        mLocal.get()
                    }
                if (StringUtils.isEmpty(msg)) {
                    return
                }

                var log = msg

                //清空缓存
                if (log.startsWith("--> POST")) {
                    // The start of a POST discards whatever lines were still buffered on this
                    // thread.
                    logs.setLength(0)
                }
                if (log.startsWith("{") && log.endsWith("}") || log.startsWith("[") && log.endsWith("]")) {
                    log = JsonUtil.formatJson(UnicodeUtil.decodeUnicode(log))
                }
                logs.append(log)
                logs.append("\n")
                // The closing line flushes the whole request and response block as one log entry
                // and empties the buffer.
                if (log.startsWith("<-- END HTTP")) {
                    Logger.i(logs.toString())
                    logs.clear()
                }
            }

        })
        // At level NONE the logger receives no lines, so this buffering stays idle until the level
        // is raised.
        interceptor.level = HttpLoggingInterceptor.Level.NONE
        interceptor
    }


    /**
     * 通用Retrofit对象
     * @return Retrofit
     */
    val retrofit: Retrofit
        get() = getRetrofit(ServerAddressManager.instance.serverAddress)


    fun getRetrofit(host: String): Retrofit {

        return Retrofit.Builder()
            .baseUrl(host)
            .client(httpClient) // 使用自定义的okHttp client对象
            .addConverterFactory(GsonConverterFactory.create())
            .build()
    }
}
