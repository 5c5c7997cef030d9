/*
 * Mutable holder of login values; mobile starts empty, password and checkCode null.
 */
package com.dalridor.login.bean

class LoginParams {
    var mobile: String = ""
    var password: String? = null
    var checkCode: String? = null
    var jRegistrationId: String = "123456"
}
