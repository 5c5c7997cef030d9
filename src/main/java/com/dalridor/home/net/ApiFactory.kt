/*
 * Keeps a single ApiFactory through a nested holder object. The Api proxy is created lazily on
 * first access, and later accesses reuse it.
 */
package com.dalridor.home.net

import com.dalridor.net.retrofit.RetrofitHelper

class ApiFactory private constructor() {

    companion object {
        val instance = Inner.factory
    }


    private object Inner {
        val factory = ApiFactory()
    }

    val api: Api by lazy { RetrofitHelper.instance.retrofit.create(Api::class.java) }
}
