/*
 * Drives a password-reset screen by requesting a reset code, counting down after it is sent, and
 * submitting the new password, with results exposed through LiveData. Both network calls collect
 * repository flows, showing loading when they start, hiding it on success or error, and toasting
 * the error message. sendCode starts the countdown only after its flow emits.
 */
package com.dalridor.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.login.repository.LoginRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class FindPwdViewModel: BaseViewModel() {

    val repository by lazy { LoginRepository() }

    /**
     * Countdown length, in one-second ticks.
     */
    val totalTime = 60
    val time by lazy { MutableLiveData<Int>() }
    val resetSuccess by lazy { MutableLiveData<Boolean>() }

    fun sendCode(phone: String) {
        viewModelScope.launch {
            repository.sendResetCode(phone).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
                startCountdown()
            }
        }
    }

    /**
     * timer
     */
    fun startCountdown(){
        viewModelScope.launch {
            flow<Int> {
                // Emits 1 to 60 with a one-second delay before each, so time receives 59, 58 … 0
                // and never 60.
                for (i in 1..totalTime) {
                    delay(1000)
                    emit(i)
                }
            }.flowOn(Dispatchers.IO).collect{
                time.value =  totalTime - it
            }
        }
    }

    /**
     * 重置密码
     */
    fun resetPassword(mobile:String, password:String?, checkCode:String?){
        viewModelScope.launch {
            repository.resetPassword(mobile, password, checkCode).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
                // Both calls are skipped if no login service is returned.
                ServiceFactory.service(ILoginService::class)?.saveUser(it)
                ServiceFactory.service(ILoginService::class)?.refreshUser()

                resetSuccess.value = true

                // After a successful reset, subscribers receive an EventMessage built with code 1.
                EventBus.getDefault().post(EventMessage(1))
            }
        }
    }
}
