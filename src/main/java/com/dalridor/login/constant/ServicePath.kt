/*
 * Two constant path strings: one for login, one for password reset.
 */
package com.dalridor.login.constant

object ServicePath {
    //登录注册
    const val LOGIN = "/login/login"
    const val RESET_PWD = "/login/resetPwd"
}
