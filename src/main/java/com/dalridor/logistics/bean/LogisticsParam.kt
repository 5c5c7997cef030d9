/*
 * Request body sent to the tracking query endpoint.
 */
package com.dalridor.logistics.bean

class LogisticsParam {
    var phone: String? = null
    var expressCode//快递编码
            : String? = null
    var mailNo//物流单号
            : String? = null
}
