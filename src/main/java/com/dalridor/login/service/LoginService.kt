package com.dalridor.login.service

import android.content.Context

import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.manager.DataStore
import com.dalridor.bean.entity.UserInfo
import com.dalridor.login.manager.UserManager
import com.dalridor.login.repository.LoginRespository
import com.dalridor.service.inf.ILoginService

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

import org.greenrobot.eventbus.EventBus

class LoginService : ILoginService {

    val repository by lazy { LoginRespository() }

    override fun init(context: Context?) {

    }

    override fun login() {
        ARouter.getInstance().build("/login/login").navigation()
    }

    override fun isLogin(): Boolean {
        return UserManager.getInstance().isLogin()
    }

    override fun logout() {
        // The local session is cleared and the event posted before the server call, so logout
        // takes effect even if the request fails or never returns.
        UserManager.getInstance().logout()
        EventBus.getDefault().post(EventMessage(5))

        // GlobalScope ties this request to no screen, so it outlives the caller. catch swallows
        // errors, so the two flags below reset only when the flow emits.
        GlobalScope.launch {
            repository.logout().catch {  }.collect{
                DataStore.getInstance().putSettingBoolean("isFirst", false)
                DataStore.getInstance().putSettingBoolean("isBuyStatus", false)
            }
        }
    }

    override fun refreshUser() {
        if(isLogin()){
            GlobalScope.launch {
                // A failed fetch is swallowed, so no user is saved and no event is posted.
                repository.getUserInfo().catch {  }.collect{
                    saveUser(it)
                    // Posted after saveUser so receivers read the updated user.
                    EventBus.getDefault().post(EventMessage(4))
                }
            }
        }
    }

    override fun saveUser(userInfo: UserInfo?) {
        UserManager.getInstance().setUserInfo(userInfo)
    }

    override fun getUser(): UserInfo {
        return UserManager.getInstance().getUserInfo()
    }

    override fun saveToken(token: String) {
        UserManager.getInstance().setToken(token)
    }

    override fun getToken(): String {
        return UserManager.getInstance().getToken()
    }

    override fun getBabyList(): MutableList<UserInfo.BabyInfo> {
        return UserManager.getInstance().getBabyList()
    }

    override fun setBabyList(list: List<UserInfo.BabyInfo>) {
        UserManager.getInstance().setBabyList(list)
    }

    override fun getCurrentBaby(): UserInfo.BabyInfo? {
        return UserManager.getInstance().getCurrentBaby()
    }

    override fun resetPwd() {
        ARouter.getInstance().build("/login/resetPwd").navigation()
    }
}
