/*
 * Singleton that builds the Api proxy from the shared Retrofit instance on first access.
 */
package com.dalridor.login.net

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
