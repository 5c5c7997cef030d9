/*
 * Provides one shared instance whose Api proxy is created from the common Retrofit on first access
 * and reused afterwards.
 */
package com.dalridor.course.net

import com.dalridor.net.retrofit.RetrofitHelper

class ApiFactory private constructor() {

    val api: Api by lazy {
        RetrofitHelper.instance.retrofit.create(Api::class.java)
    }

    companion object {
        val instance: ApiFactory = Inner.factory
    }

    private object Inner {
        val factory = ApiFactory()
    }
}
