/*
 * Holds one Api proxy, created lazily from RetrofitHelper's shared Retrofit instance, behind a
 * holder-object singleton.
 */
package com.dalridor.wonder.growthrecord.net

import com.dalridor.net.retrofit.RetrofitHelper

internal class ApiFactory private constructor() {

    private object Inner {
        val factory = ApiFactory()
    }

    val api: Api by lazy {
        RetrofitHelper.instance.retrofit.create(Api::class.java)
    }

    companion object {
        val instance = Inner.factory
    }
}
