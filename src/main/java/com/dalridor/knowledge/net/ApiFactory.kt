/*
 * Supplies one shared Api implementation, created from the shared Retrofit client on first access.
 */
package com.dalridor.knowledge.net

import com.dalridor.net.retrofit.RetrofitHelper

class ApiFactory private constructor() {

    val api: Api by lazy {
        RetrofitHelper.instance.retrofit.create(Api::class.java)
    }

    companion object {
        val instance: ApiFactory = Inner.factory
    }

    /**
     * The holder object keeps the single factory inside a nested object rather than building it in
     * the companion.
     */
    private object Inner {
        val factory = ApiFactory()
    }
}
