package com.dalridor.wonderbox.app

import android.content.ComponentName
import android.content.pm.PackageManager
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.base.manager.DataStore
import com.dalridor.login.manager.UserManager
import com.dalridor.net.manager.NetDataStore

/**
 * The host's part of the app's start, which Robolectric picks up by its name. Each test is a new
 * process on a device: the app's singletons that hold its files or its session start anew (here
 * one JVM runs every test). A device also creates the manifest's content providers before
 * Application.onCreate (androidx.startup's provider starts WorkManager); Robolectric does not.
 * WorkManager lives for the whole run, so it starts once.
 */
class TestApp : App() {
    override fun onCreate() {
        DataStore.instance = fresh(DataStore::class.java)
        NetDataStore.instance = fresh(NetDataStore::class.java)
        UserManager.instance = UserManager()
        // ARouter keeps the first app it was started with, and its route tables, in statics.
        setStatic(ARouter::class.java, "hasInit", false)
        setStatic(Class.forName("com.alibaba.android.arouter.launcher._ARouter"), "hasInit", false)
        Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear")
            .apply { isAccessible = true }.invoke(null)
        if (!WorkManager.isInitialized()) {
            val info = packageManager.getProviderInfo(
                ComponentName(this, InitializationProvider::class.java), PackageManager.GET_META_DATA
            )
            InitializationProvider().attachInfo(this, info)
        }
        super.onCreate()
    }

    private fun setStatic(type: Class<*>, name: String, value: Any) =
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)

    private fun <T> fresh(type: Class<T>): T =
        type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()
}
