/*
 * Resets the signed-in user's password by calling the repository with the stored mobile number,
 * the new password and code. On success it saves and refreshes the returned user and signals the
 * screen.
 */
package com.dalridor.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.UserInfo
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class UpdatePwdViewModel : BaseViewModel(){
    val repository by lazy { LoginRepository() }
    /**
     * Passed to the repository unchanged, so it may still be null at that point.
     */
    var code: String? = null

    val resetSuccess by lazy { MutableLiveData<Boolean>() }

    fun resetPassword(password:String){
        var mobile =  ServiceFactory.service(ILoginService::class)?.getUser()?.mobile
        viewModelScope.launch {
            // If no user or mobile is available, the coroutine ends before the flow starts, so no
            // loading, toast or result appears.
            var mobile = mobile ?: return@launch
            repository.resetPassword(mobile,password,code)
                .onStart {
                    showLoading()
                }
                .catch {
                    // On failure only the message is shown; resetSuccess and finish stay unset.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect{

                    // This runs once per emitted user, saving it before the refresh and before the
                    // screen is told to close.
                    dismissLoading()
                    ServiceFactory.service(ILoginService::class)?.saveUser(it)
                    ServiceFactory.service(ILoginService::class)?.refreshUser()
                    resetSuccess.value = true
                    finish.value = Unit
                    EventBus.getDefault().post(EventMessage(6))
                }
        }
    }



}
