/*
 * Holds one ApiFactory through the Inner holder object; its api is created by Retrofit on first
 * access, only once, because lazy synchronizes by default.
 */
package com.dalridor.resource.net

import com.dalridor.net.retrofit.RetrofitHelper

/**
 * @describe API工厂
 */
class ApiFactory private constructor() {

    private object Inner {
        val factory = ApiFactory()
    }

    companion object {
        val instance: ApiFactory = Inner.factory
    }

    public val api: Api by lazy {
        var retrofit = RetrofitHelper.instance.retrofit
        retrofit.create(Api::class.java)
    }

}
