/*
 * Sets up the Tencent X5 web engine for the application. It first applies the TBS core settings,
 * then starts environment init and attaches a download and install listener. A single instance is
 * reached through the companion.
 */
package com.dalridor.web

import android.app.Application
import com.tencent.smtt.export.external.TbsCoreSettings
import com.tencent.smtt.sdk.QbSdk
import com.tencent.smtt.sdk.TbsListener

class WebComponent private constructor() {

    fun init(application: Application) {
        val map = HashMap<String, Any>()
        map[TbsCoreSettings.TBS_SETTINGS_USE_SPEEDY_CLASSLOADER] = true
        map[TbsCoreSettings.TBS_SETTINGS_USE_DEXLOADER_SERVICE] = true
        // The class-loader settings are passed before initX5Environment is called below.
        QbSdk.initTbsSettings(map)

        // x5内核初始化接口
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.initX5Environment(application, object : QbSdk.PreInitCallback {
            // The callbacks are empty, so callers get no signal of whether the X5 core loaded.
            override fun onCoreInitFinished() {}
            override fun onViewInitFinished(isX5Core: Boolean) {}
        })

        QbSdk.setTbsListener(object : TbsListener {
            override fun onDownloadFinish(code: Int) {}
            override fun onInstallFinish(code: Int) {}
            override fun onDownloadProgress(progress: Int) {}
        })
    }


    companion object {
        /**
         * The private constructor leaves Inner as the only place a WebComponent is built, and
         * instance takes that object.
         */
        var instance = Inner.component
    }

    private object Inner {
        var component = WebComponent()
    }
}
