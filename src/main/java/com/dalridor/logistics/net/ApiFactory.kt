/*
 * Provides one shared factory through a holder object, and its Api proxy is created from the
 * shared Retrofit on first access.
 */
package com.dalridor.logistics.net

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
