package com.dalridor.wonderbox.app

import android.content.ComponentName
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.MediaStore
import androidx.startup.InitializationProvider
import androidx.work.WorkManager
import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.host.MediaStoreProvider
import com.dalridor.base.manager.DataStore
import com.dalridor.login.manager.UserManager
import com.dalridor.net.manager.NetDataStore
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowProcess

/**
 * The host's part of the app's start, which Robolectric picks up by its name. Each test is a new
 * process on a device: the app's singletons that hold its files, its session or its event bus
 * subscribers start anew (here one JVM runs every test). A device also creates the manifest's content providers before
 * Application.onCreate (androidx.startup's provider starts WorkManager); Robolectric does not.
 * WorkManager lives for the whole run, so it starts once. A device names the app's process in
 * /proc/<pid>/cmdline (ProcessUtils.isMainProcess reads it): a process of that name, living as long
 * as the run, stands for it, and its pid is the app's. A device online has a network with internet
 * access (Coil, which reads it, fetches images only then; Robolectric's network has none). Its media
 * store takes what a device's does (MediaStoreProvider).
 */
class TestApp : App() {
    override fun onCreate() {
        DataStore.instance = fresh(DataStore::class.java)
        NetDataStore.instance = fresh(NetDataStore::class.java)
        UserManager.instance = UserManager()
        setStatic(EventBus::class.java, "defaultInstance", null)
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
        ShadowProcess.setPid(mainProcess(packageName).pid().toInt())
        val connectivity = getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, ShadowNetworkCapabilities.newInstance()
            .also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) })
        contentResolver.acquireContentProviderClient(MediaStore.AUTHORITY)?.use { it.localContentProvider }
            ?.let { ShadowContentResolver.registerProviderInternal(MediaStore.AUTHORITY, MediaStoreProvider(it).apply {
                attachInfo(this@TestApp, ProviderInfo().also { info -> info.authority = MediaStore.AUTHORITY; info.exported = true })
            }) }
        super.onCreate()
    }

    private fun mainProcess(name: String): Process = named ?: ProcessBuilder("bash", "-c", "exec -a \"$0\" cat", name)
        .start().also { p ->
            named = p
            val cmdline = File("/proc/${p.pid()}/cmdline")
            val end = System.currentTimeMillis() + 5_000
            while (cmdline.readText().trim { it <= ' ' } != name) check(System.currentTimeMillis() < end) { "no process $name" }
        }

    private fun setStatic(type: Class<*>, name: String, value: Any?) =
        type.getDeclaredField(name).apply { isAccessible = true }.set(null, value)

    private fun <T> fresh(type: Class<T>): T =
        type.getDeclaredConstructor().apply { isAccessible = true }.newInstance()

    companion object {
        private var named: Process? = null
    }
}
