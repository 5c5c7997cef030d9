/*
 * Each instance is one CRM field sent in the user-info JSON.
 */
package com.dalridor.im

/**
 * CRM参数获取
 */
class QiYuParams {
    var index = 0
    var key = ""
    var label = ""
    var value = ""
    var type = "crm_param"
}
