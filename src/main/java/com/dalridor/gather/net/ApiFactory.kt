/*
 * Keeps one factory instance and builds the Retrofit Api lazily, on first access.
 */
package com.dalridor.gather.net

import com.dalridor.net.retrofit.RetrofitHelper

class ApiFactory private constructor() {
    companion object {
        val instance: ApiFactory = Inner.factory
    }

    /**
     * The JVM creates this object, and the factory, when first touched.
     */
    private object Inner {
        val factory = ApiFactory()
    }

    val api: Api by lazy {
        RetrofitHelper.instance.retrofit.create(Api::class.java)
    }
}
