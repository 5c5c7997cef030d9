/*
 * Singleton whose api property creates the Retrofit proxy from RetrofitHelper's shared instance on
 * first read and reuses it.
 */
package com.dalridor.order.net

import com.dalridor.net.retrofit.RetrofitHelper

class ApiFactory private constructor() {

    companion object {
        val instance = Inner.factory
    }

    private object Inner {
        val factory = ApiFactory()
    }

    val api: Api by lazy {
        RetrofitHelper.instance.retrofit.create(Api::class.java)
    }
}
