/*
 * Holds the WeChat app id that every Share and WechatProgram call registers with.
 */
package com.dalridor.share

object Constants {
    const val APP_ID = "YOUR_WECHAT_APP_ID"
}
