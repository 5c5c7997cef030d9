/*
 * Receives WeChat Pay results for the app. onCreate and onNewIntent both pass the incoming intent
 * to the IWXAPI, which calls back onReq or onResp. onResp turns a pay response into an EventBus
 * message and closes the activity.
 */
package com.dalridor.wonderbox.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalridor.base.bean.EventMessage
import com.dalridor.pay.R
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import org.greenrobot.eventbus.EventBus

class WXPayEntryActivity : Activity(), IWXAPIEventHandler {

    private var api:IWXAPI? = null
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.pay_result)
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
        api?.handleIntent(intent,this)

    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // setIntent keeps getIntent in step with the intent being handled when the activity is
        // reused.
        setIntent(intent)
        api?.handleIntent(intent,this)
    }

    /**
     * Requests from WeChat are ignored.
     */
    override fun onReq(req: BaseReq) {

    }

    override fun onResp(resp: BaseResp) {
        // Responses of any other type post nothing and leave the activity open.
        if (resp.type == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Code 0 posts 1281, code -2 posts 1283, and any other code posts 1282.
            if(resp.errCode == 0){
                //成功
                EventBus.getDefault().post(EventMessage(1281))
            }else if (resp.errCode == -2){
                //取消
                EventBus.getDefault().post(EventMessage(1283))
            }else{
                //失败
                EventBus.getDefault().post(EventMessage(1282))
            }
            WXPayEntryActivity@ finish()
        }
    }

    companion object {
        private const val TAG = "WXPayEntryActivity"
    }
}
