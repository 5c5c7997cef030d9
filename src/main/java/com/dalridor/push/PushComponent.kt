/*
 * One shared instance, built in a private holder and exposed as instance, wraps JPush. init grants
 * collection authorization, turns debug mode off and starts the SDK for the application.
 * getRegistrationID returns this device's JPush registration ID.
 */
package com.dalridor.push

import android.app.Application
import android.content.Context

import cn.jiguang.api.utils.JCollectionAuth
import cn.jpush.android.api.JPushInterface

/**
 * 组件化初始化
 */
class PushComponent private constructor() {

    companion object {
        var instance : PushComponent = Inner.component
    }

    private object Inner {
        var component = PushComponent()
    }

    fun init(application: Application) {
        JCollectionAuth.setAuth(application, true)
        JPushInterface.setDebugMode(false)
        JPushInterface.init(application)
    }

    fun getRegistrationID(context: Context): String = JPushInterface.getRegistrationID(context)
}
