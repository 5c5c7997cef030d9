/*
 * Starts a WeChat payment. The constructor creates the WeChat API with Constants.APP_ID and
 * registers the app. start then checks that WeChat is installed and recent enough, copies the
 * server-supplied order fields from a WeChatParam into a PayReq, and sends it to the WeChat app. A
 * failed check shows a toast and sends nothing.
 */
package com.dalridor.pay

import android.content.Context

import com.blankj.utilcode.util.ToastUtils
import com.dalridor.bean.entity.WeChatParam
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WXPayUtils(private val context: Context) {

    var api: IWXAPI = WXAPIFactory.createWXAPI(context, Constants.APP_ID)

    init {
        api.registerApp(Constants.APP_ID)
    }

    /**
     * 是否可以支付
     */
    fun canUseWXPay(): Boolean {
        if (!api.isWXAppInstalled) {
            ToastUtils.showShort(R.string.not_install_wechat_hint)
            return false
        }
        // minimum WeChat API level that supports payment
        if (api.wxAppSupportAPI < 570425345) {
            ToastUtils.showShort(R.string.wechat_verson_can_not_pay_hint)
            return false
        }
        return true
    }

    /**
     * 调用支付
     */
    fun start(bean: WeChatParam) {
        if (!canUseWXPay()) {
            return
        }
        val req = PayReq()
        with(req) {
            timeStamp = bean.timeStamp
            appId = bean.appId
            partnerId = bean.partnerId
            prepayId = bean.prepayId
            // Fixed package value that WeChat expects for app payment; every other field is copied
            // unchanged from the bean.
            packageValue = "Sign=WXPay"
            nonceStr = bean.nonceStr
            sign = bean.paySign
            signType = bean.signType
        }
        api.sendReq(req)
    }

}
