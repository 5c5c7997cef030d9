/*
 * Implements the login service interface as an ARouter-registered route, passing user, token and
 * baby data through to the UserManager singleton. Login and password reset only navigate to
 * routes. logout and refreshUser post EventBus messages and run LoginRepository flows in
 * GlobalScope, so both return before their requests finish.
 */
package com.dalridor.login.service

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.manager.DataStore
import com.dalridor.bean.entity.UserInfo
import com.dalridor.login.manager.UserManager
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.inf.ILoginService

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import org.greenrobot.eventbus.EventBus
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalridor.service.constant.ServicePath

@Route(path = ServicePath.LOGIN_SERVER)
class LoginService : ILoginService {

    /**
     * Built on first access, which is the first logout or refreshUser call.
     */
    val repository by lazy { LoginRepository() }

    override fun init(context: Context?) {

    }

    override fun login() {
        ARouter.getInstance().build("/login/login").navigation()
    }

    override fun isLogin(): Boolean {
        return UserManager.instance.isLogin()
    }

    override fun logout() {
        UserManager.instance.logout()
        // Local state is cleared and the event posted before the remote request starts, so
        // listeners do not wait on the network.
        EventBus.getDefault().post(EventMessage(5))

        GlobalScope.launch {
            repository.logout().catch {  }.collect{
                // These settings are reset only when the flow emits; if it throws, catch ends it
                // and they keep their values.
                DataStore.getInstance().putSettingBoolean("isFirst", false)
                DataStore.getInstance().putSettingBoolean("isBuyStatus", false)
            }
        }
    }

    override fun refreshUser() {
        if(isLogin()){
            GlobalScope.launch {
                repository.getUserInfo().catch {  }.collect{
                    saveUser(it)
                    // Posted after saveUser, so receivers calling getUser see the new data.
                    EventBus.getDefault().post(EventMessage(4))
                }
            }
        }
    }

    override fun saveUser(userInfo: UserInfo) {
        UserManager.instance.userInfo = userInfo
    }

    override fun getUser(): UserInfo? {
        return UserManager.instance.userInfo
    }

    override fun saveToken(token: String) {
        UserManager.instance.token = token
    }

    override fun getToken(): String {
        // A missing token reads as an empty string rather than null.
        return UserManager.instance.token ?: ""
    }

    override var babyList: List<UserInfo.BabyInfo>
        get() = UserManager.instance.babyList ?: emptyList()
        set(list) {
            UserManager.instance.babyList = list
        }

    override fun getCurrentBaby(): UserInfo.BabyInfo? {
        return UserManager.instance.currentBaby
    }

    override fun resetPwd() {
        ARouter.getInstance().build("/login/resetPwd").navigation()
    }
}
