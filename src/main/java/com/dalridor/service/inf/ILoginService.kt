/*
 * Declares token, user and baby state access together with the login, logout and reset actions.
 */
package com.dalridor.service.inf

import com.alibaba.android.arouter.facade.template.IProvider
import com.dalridor.bean.entity.UserInfo

interface ILoginService : IProvider {
    var babyList: List<UserInfo.BabyInfo>
    fun getToken(): String
    fun saveToken(token: String)
    fun saveUser(userInfo: UserInfo)
    /**
     * Nullable returns here and in getCurrentBaby mean callers must handle a missing user or baby.
     */
    fun getUser(): UserInfo?
    fun getCurrentBaby(): UserInfo.BabyInfo?
    fun login()
    fun logout()
    fun isLogin(): Boolean
    fun resetPwd()
    fun refreshUser()
}
