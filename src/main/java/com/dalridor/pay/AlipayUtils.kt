package com.dalridor.pay

import android.app.Activity
import com.alipay.sdk.app.PayTask
import com.dalridor.base.bean.EventMessage
import org.greenrobot.eventbus.EventBus

/**
 * Alipay payment: hands the order string the back end signed to the Alipay SDK off the main
 * thread and reports the result as WXPayEntryActivity does, 1281 paid, 1283 cancelled, 1282 failed.
 */
class AlipayUtils(private val activity: Activity) {

    fun start(payParam: String?) {
        Thread {
            val result = PayTask(activity).payV2(payParam ?: "", true)
            val code = when (result["resultStatus"]) {
                "9000" -> 1281
                "6001" -> 1283
                else -> 1282
            }
            EventBus.getDefault().post(EventMessage(code))
        }.start()
    }
}
