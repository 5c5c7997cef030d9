/*
 * Runs phone registration: sendCode and register each collect a repository flow in viewModelScope,
 * showing loading when it starts and dismissing it on error or success, with errors shown as a
 * toast. A sent code starts a one-second countdown published through time. A successful
 * registration saves the user, sets resetSuccess to true and posts an event bus message.
 */
package com.dalridor.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.constant.Constant
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.INoticeService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class RegistViewModel : BaseViewModel() {

    val repository: LoginRepository by lazy { LoginRepository() }

    /**
     * Loop bound for the countdown; the published values run from totalTime - 1 down to 0.
     */
    val totalTime: Int = 60  // 倒计时 60S 这里只是一个形式 vaule 为你需要的秒数
    private val timeLiveData: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    private val resetLiveData: MutableLiveData<Boolean> by lazy { MutableLiveData<Boolean>() }

    val time get() = timeLiveData
    val resetSuccess get() = resetLiveData

    fun sendCode(phone:String){
        viewModelScope.launch {
            repository.sendLoginCode(phone)
                    .onStart { showLoading() }
                    .catch {
                        ToastUtils.showShort(it.message)
                        dismissLoading()
                    }
                    .collect {
                        // The countdown starts only after the send-code flow emits a value; a
                        // failure leaves time unchanged.
                        dismissLoading()
                        startCountdown()
                    }
        }
    }

    fun startCountdown() {
        viewModelScope.launch{
            // Each value is emitted after a 1000 ms delay, so with totalTime 60 the observer sees
            // 59 after one second and 0 after sixty seconds.
            flow {
                for(i in 1..totalTime){
                    delay(1000)
                    emit(i)
                }
            }.flowOn(Dispatchers.IO)
                    .collect {  timeLiveData.value = totalTime - it }
        }

    }

    fun register(mobile: String, password: String?, checkCode: String?) {
        viewModelScope.launch {
            // Without a notice service, the registration ID falls back to an empty string.
            repository.register(mobile,password,checkCode,
                ServiceFactory.service<INoticeService>()?.getRegistrationID() ?: "")
                    .onStart { showLoading() }
                    .catch {
                        ToastUtils.showShort(it.message)
                        dismissLoading()
                    }
                    .collect {
                        dismissLoading()
                        ServiceFactory.service<ILoginService>()?.saveUser(it)
                        ServiceFactory.service<ILoginService>()?.refreshUser()
                        resetLiveData.value = true
                        EventBus.getDefault().post(EventMessage(1))
                        Constant.newStatus = it?.newStatus
                    }
        }
    }

}
