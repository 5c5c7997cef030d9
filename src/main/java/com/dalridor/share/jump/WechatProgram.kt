/*
 * Opens a WeChat mini program from the app, with overloads that target its addTeacher page and
 * pass goodsType and orderId as query parameters. The API handle is created and registered once
 * per instance in the init block, so every jump reuses it.
 */
package com.dalridor.share.jump

import android.content.Context
import com.dalridor.share.Constants
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class WechatProgram(private val context: Context) {
    var api: IWXAPI = WXAPIFactory.createWXAPI(context, Constants.APP_ID)

    init {
        api.registerApp(Constants.APP_ID)
    }

    fun jump(goodsType: Int) {
        jump("/pages/addTeacher/addTeacher?goodsType=${goodsType}")
    }

    fun jump(goodsType: Int, orderId: String) {
        // With goodsType 2 and orderId A1 the path becomes
        // /pages/addTeacher/addTeacher?goodsType=2&orderId=A1; orderId is inserted exactly as
        // given.
        jump("/pages/addTeacher/addTeacher?goodsType=${goodsType}&orderId=${orderId}")
    }

    fun jumpWithOrder(orderId: String) {
        jump("/pages/addTeacher/addTeacher?orderId=${orderId}")
    }

    /**
     * Accepts any page path; the three overloads above only build addTeacher paths and delegate
     * here.
     */
    fun jump(path: String) {
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        req.path = path
        req.miniprogramType = WXLaunchMiniProgram.Req.MINIPTOGRAM_TYPE_RELEASE// 正式版
        api.sendReq(req)
    }
}
