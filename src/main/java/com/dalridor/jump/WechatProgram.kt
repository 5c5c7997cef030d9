/*
 * Opens a WeChat mini program through the OpenSDK. Construction creates the API handle and
 * registers the app id. Each jump call then builds a launch request aimed at the release build and
 * sends it through that handle.
 */
package com.dalridor.jump

import android.content.Context
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WechatProgram(private val context: Context) {
    var api: IWXAPI =
        WXAPIFactory.createWXAPI(context, "YOUR_WECHAT_APP_ID")

    init {
        api.registerApp("YOUR_WECHAT_APP_ID")
    }


    fun jump(goodsType : Int){
        val req = WXLaunchMiniProgram.Req()
        // goodsType becomes a query parameter; for example, 2 yields the addTeacher path ending in
        // goodsType=2.
        req.path = "/pages/addTeacher/addTeacher?goodsType=$goodsType"
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }

    fun jump(path : String){
        val req = WXLaunchMiniProgram.Req()
        req.path = path
        req.userName = "YOUR_MINI_PROGRAM_ID"
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE
        api.sendReq(req)
    }
}
