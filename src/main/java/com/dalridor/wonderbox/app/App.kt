/*
 * Sets up the process: the service and common components always start, but data gathering, push,
 * IM, web, Bugly crash reporting and Umeng analytics start only when the stored protocol_agreement
 * setting is true.
 */
package com.dalridor.wonderbox.app

import android.app.Application
import com.dalridor.base.app.BasicApp
import com.dalridor.base.manager.DataStore
import com.dalridor.common.CommonComponent
import com.dalridor.gather.GatherAgent
import com.dalridor.im.IMComponent
import com.dalridor.push.PushComponent
import com.dalridor.service.ServiceComponent
import com.dalridor.web.WebComponent
import com.tencent.bugly.crashreport.CrashReport
import com.umeng.analytics.MobclickAgent
import com.umeng.commonsdk.UMConfigure

open class App : BasicApp() {
    companion object {
        const val UMENG_APPKEY = "YOUR_UMENG_APP_KEY"
        const val UMENG_CHANNEL = "Android"
        const val BUGLY_APPKEY = "YOUR_BUGLY_APP_ID"
        lateinit var app: App
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned first, so App.app is already set while the components below initialise.
        app = this
        ServiceComponent.instance.init(app)
        CommonComponent.instance.init(app)
        // Read synchronously, so the choice is made before onCreate returns. When the flag is
        // false, none of the SDKs in init start until init is called with the Application.
        if (DataStore.instance.getSettingBooleanSync("protocol_agreement")) {
            init(this)
        }
    }

    fun init(app:Application){
        GatherAgent.init(app)
        PushComponent.instance.init(app)
        IMComponent.instance.init(app)
        WebComponent.instance.init(app)
        CrashReport.initCrashReport(applicationContext, BUGLY_APPKEY, false)

        //预初始化sdk,此时sdk会缓存设备信息
        UMConfigure.preInit(this, UMENG_APPKEY, UMENG_CHANNEL)
        // 日志开关
        UMConfigure.setLogEnabled(false)
        //异步初始化sdk
        UMConfigure.init(app, UMENG_APPKEY, UMENG_CHANNEL, UMConfigure.DEVICE_TYPE_PHONE, "")
        // 统计模式（可选）
        // 自动采集页面，选择手动调用statisicsfragment时需要设置为手动模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.MANUAL)
    }
}
