/*
 * Holds the WeChat app ID that WXPayUtils uses to create and register its payment API.
 */
package com.dalridor.pay

object Constants {
    const val APP_ID = "YOUR_WECHAT_APP_ID"
}
