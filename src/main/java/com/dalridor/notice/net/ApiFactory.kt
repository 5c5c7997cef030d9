/*
 * Holds one shared ApiFactory whose Api proxy is created from the shared Retrofit instance on
 * first use.
 */
package com.dalridor.notice.net

import com.dalridor.net.retrofit.RetrofitHelper

class ApiFactory private constructor() {

    private object Inner {
        val factory = ApiFactory()
    }

    companion object {
        val instance = Inner.factory
    }

    val api: Api by lazy {
        RetrofitHelper.instance.retrofit.create(Api::class.java)
    }

}
