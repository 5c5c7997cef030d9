/*
 * Provides one shared ApiFactory whose Api proxy is created lazily, on first access, from
 * RetrofitHelper's Retrofit instance.
 */
package com.dalridor.mine.net

import com.dalridor.net.retrofit.RetrofitHelper

class ApiFactory private constructor() {

    val api: Api by lazy {
        RetrofitHelper.instance.retrofit.create(Api::class.java)
    }

    companion object {

        val instance: ApiFactory = Inner.factory
    }

    private object Inner {
        val factory = ApiFactory()
    }
}
