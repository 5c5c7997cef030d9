/*
 * Mutable holder for seven WeChat pay parameters, each a string left null until set.
 */
package com.dalridor.bean.entity

class WeChatParam {
     var appId: String? = null
     var nonceStr: String? = null
     var partnerId: String? = null
     var paySign: String? = null
     var prepayId: String? = null
     var signType: String? = null
     var timeStamp: String? = null
}
