/*
 * Connects the app to the Unicorn customer-service SDK. `init` configures the SDK once, with
 * status-bar badges and the Glide-based image loader, and then clears its cache. `setUserInfo`
 * packs the user ID and mobile into a JSON list of `QiYuParams` and registers it. Only when that
 * succeeds does it call `openIM`, which builds a consult source from the logged-in user and opens
 * the service screen. Every failure path logs and shows a toast on the UI thread. The private
 * `Inner` object creates the single instance that the companion exposes.
 */
package com.dalridor.im

import android.app.Activity
import android.app.Application
import android.util.Log
import android.widget.Toast
import com.alibaba.fastjson.JSON
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.qiyukf.nimlib.sdk.RequestCallback
import com.qiyukf.nimlib.sdk.StatusBarNotificationConfig
import com.qiyukf.unicorn.api.ConsultSource
import com.qiyukf.unicorn.api.Unicorn
import com.qiyukf.unicorn.api.YSFOptions
import com.qiyukf.unicorn.api.YSFUserInfo

class IMComponent private constructor() {

    /**
     * Holds the one `IMComponent` built through the private constructor, which the companion's
     * `instance` reads.
     */
    private object Inner {
        var component = IMComponent()
    }

    fun init(application: Application) {
        // A failure here is only logged, so `init` returns normally and later SDK calls still run.
        try {
            Unicorn.init(application, "YOUR_QIYU_APP_KEY", options(), ImImageLoader())
            Unicorn.clearCache()
        } catch (e: Exception) {
            Log.e("IMComponent", "Unicorn init failed", e)
        }
    }

    private fun options(): YSFOptions {
        return YSFOptions().apply {
            val statusBarNotificationConfig = StatusBarNotificationConfig()
            statusBarNotificationConfig.showBadge = true
            this.statusBarNotificationConfig = statusBarNotificationConfig
        }
    }


    fun openIM(context: Activity) {
        // If there is no login service or no user, `user` is null and the templates below yield
        // "null:null" and "null".
        val user = ServiceFactory.service(ILoginService::class)?.getUser()
        val info =
            ConsultSource("Android", "${user?.nick}:${user?.userId}", "${user?.userId}")
        Unicorn.openServiceActivity(
            context, "在线客服", info
        )
    }

    companion object {
        var instance = Inner.component
    }

    fun setUserInfo(activity: Activity, userId: String, mobile: String) {
        val qyUserInfo = YSFUserInfo()
        qyUserInfo.userId = userId
        qyUserInfo.authToken = "auth-token-from-user-server"

        // Entries carry index 0 and 1 in insertion order, and each also serialises its default
        // type `crm_param`.
        val qyUserInfoList = arrayListOf<QiYuParams>()

        val qiYuParams = QiYuParams()
        qiYuParams.index = 0
        qiYuParams.key = "userId"
        qiYuParams.label = "用户ID"
        qiYuParams.value = userId
        qyUserInfoList.add(qiYuParams)

        val qiYuParams1 = QiYuParams()
        qiYuParams1.index = 1
        qiYuParams1.key = "mobile"
        qiYuParams1.label = "电话"
        qiYuParams1.value = mobile
        qyUserInfoList.add(qiYuParams1)

        qyUserInfo.data = JSON.toJSONString(qyUserInfoList)

        try {
            // `openIM` runs only on success; either failure callback shows the toast instead, so
            // the user always gets one outcome.
            Unicorn.setUserInfo(qyUserInfo, object : RequestCallback<Void> {
                override fun onSuccess(result: Void?) {
                    openIM(activity)
                }

                override fun onFailed(code: Int) {
                    Log.e("IMComponent", "setUserInfo failed: $code")
                    showOpenFailed(activity)
                }

                override fun onException(exception: Throwable?) {
                    Log.e("IMComponent", "setUserInfo exception", exception)
                    showOpenFailed(activity)
                }
            })
        } catch (e: Exception) {
            Log.e("IMComponent", "setUserInfo threw", e)
            showOpenFailed(activity)
        }

    }

    private fun showOpenFailed(activity: Activity) {
        // Posted to the UI thread because the SDK callbacks may arrive on another thread.
        activity.runOnUiThread {
            Toast.makeText(activity, "在线客服暂时无法打开", Toast.LENGTH_SHORT).show()
        }
    }
}
