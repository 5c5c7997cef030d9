/*
 * Passes APK download requests to a DownloadViewModel that the service creates itself. Clients
 * bind, take the service from LocalBinder.service, then call download. onCreate must run first,
 * because it sets both that field and vm.
 */
package com.dalridor.wonderbox.service

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import com.dalridor.wonderbox.viewmodel.DownloadViewModel

class ApkDownloadService : Service() {
    lateinit var vm: DownloadViewModel

    val mBinder = LocalBinder()

    inner class LocalBinder : Binder() {
        var service: ApkDownloadService? = null
    }

    fun download(url: String) {
        vm.downloadApk(url)
    }

    override fun onCreate() {
        super.onCreate()
        mBinder.service = this
        vm = DownloadViewModel()
    }

    override fun onBind(intent: Intent): IBinder {
        return mBinder
    }

    override fun onUnbind(intent: Intent): Boolean {
        return super.onUnbind(intent)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // Asks the system to recreate the service if it is killed; the start intent is not read.
        return START_STICKY
    }
}
