/*
 * Provides one shared factory whose Api proxy is created from the common Retrofit instance.
 */
package com.dalridor.mall.net

import com.dalridor.net.retrofit.RetrofitHelper

class ApiFactory private constructor() {

    private object Inner {
        val factory = ApiFactory()
    }

    companion object {
        val instance: ApiFactory = Inner.factory
    }

    /**
     * The proxy is created on first use and then reused by all later calls.
     */
    val api by lazy {
        RetrofitHelper.instance.retrofit.create(Api::class.java)
    }
}
