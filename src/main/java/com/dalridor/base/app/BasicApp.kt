/*
 * Base Application that saves itself as the global instance and installs MultiDex. Its appScope is
 * a coroutine scope tied to the main thread.
 */
package com.dalridor.base.app

import android.app.Application
import androidx.multidex.MultiDex
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope

open class BasicApp : Application() {

    val appScope: CoroutineScope = MainScope()
    companion object{
        lateinit var instance: BasicApp
    }
    override fun onCreate() {
        super.onCreate()
        // instance is lateinit, so reading it before onCreate runs throws.
        instance = this
        MultiDex.install(this)
    }
}
