/*
 * Keeps a single ServiceComponent, reached through instance, whose init passes the Application to
 * ARouter so routes can resolve.
 */
package com.dalridor.service

import android.app.Application

import com.alibaba.android.arouter.launcher.ARouter

class ServiceComponent private constructor() {
    companion object {
        var instance = Inner.component
    }

    private object Inner {
        var component = ServiceComponent()
    }

    fun init(application: Application) {
        // Needs to run before any ServiceFactory lookup, because those lookups use
        // ARouter.getInstance().
        ARouter.init(application)
    }
}
