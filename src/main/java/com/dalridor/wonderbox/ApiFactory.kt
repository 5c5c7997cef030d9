/*
 * Keeps one shared ApiFactory through a holder object and creates the Api proxy from
 * RetrofitHelper's Retrofit lazily, on first access.
 */
package com.dalridor.wonderbox

import com.dalridor.net.retrofit.RetrofitHelper

class ApiFactory private constructor() {
    val api by lazy { RetrofitHelper.instance.retrofit.create(Api::class.java) }

    companion object {
        val instance: ApiFactory
            get() = Inner.factory
    }

    private object Inner {
        val factory = ApiFactory()
    }
}
