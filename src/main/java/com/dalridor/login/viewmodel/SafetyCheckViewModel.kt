/*
 * Drives a verification-code screen. It asks the repository to send a reset code for a phone
 * number and shows a loading state around the request. Each successful result starts a 60-second
 * countdown, published through time. A message event with code 6 sets finish to close the page.
 */
package com.dalridor.login.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.login.repository.LoginRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SafetyCheckViewModel : BaseViewModel() {
    val repository : LoginRepository by lazy {
        LoginRepository()
    }

    // 总时间
    val totalTime = 60
    //当前时间
    val time by lazy { MutableLiveData<Int>() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        //关闭当前页面
        if(event.code == 6) {
            // Only code 6 triggers finish; any other code is left to the base class handling.
            finish.value = Unit
        }
    }

    fun sendCode(phone: String){
        viewModelScope.launch {
            repository.sendResetCode(phone)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    // Each value emitted by the send request clears loading and launches a
                    // countdown.
                    dismissLoading()
                    // 倒计时
                    startCountdown()
                }
        }
    }

    // 倒计时
    fun startCountdown() {
        viewModelScope.launch {
            flow {
                // Emits 1 through 60, one per second, and the collector posts 60 minus the index:
                // 59 after the first second and 0 after the last.
                for (index in 1..totalTime) {
                    delay(1000L)
                    emit(index)
                }
            }.flowOn(Dispatchers.IO).collect {
                time.value = (totalTime - it)
            }
        }
    }
}
