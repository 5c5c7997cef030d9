/*
 * Drives the login screen. It sends a login code and then counts down the seconds left, and it
 * logs in by password or by code, saving the user and signalling success. Each operation is
 * launched in viewModelScope and collects a flow from LoginRepository, showing loading when the
 * flow starts and hiding it when the flow fails or emits. An incoming event with code 1 posts Unit
 * to finish.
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
import com.orhanobut.logger.Logger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LoginViewModel : BaseViewModel() {
    val repository by lazy { LoginRepository() }

    /**
     * Countdown length in seconds and the upper bound of the emitted range, so time runs from 59
     * down to 0.
     */
    val totalTime = 60

    /**
     * Seconds remaining in the countdown, set once per emitted value during collection.
     */
    val time by lazy { MutableLiveData<Int>() }

    //登录是否成功
    val loginSuccess by lazy { MutableLiveData<Boolean>() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // Only code 1 is handled here; other codes reach only the base class.
        if (event.code == 1) {
            finish.value = Unit
        }
    }

    /**
     * 发送验证码
     */
    fun sendCode(phone: String) {
        viewModelScope.launch {
            repository.sendLoginCode(phone)
                .onStart {
                    showLoading()
                }
                .catch { e ->
                    Logger.e("${e.message}")
                    ToastUtils.showShort(e.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // The countdown starts only after the code request emits; on failure the catch
                    // block shows the message and no countdown runs.
                    startCountdown()
                }
        }
    }

    fun startCountdown() {
        // Each call launches its own coroutine, so calling twice runs two countdowns writing the
        // same time value.
        viewModelScope.launch {
            flow {
                for (i in 1..totalTime) {
                    // The delay comes before each emit, so 59 appears after one second and 0 after
                    // sixty.
                    delay(1000L)
                    emit(i)
                }
            }.flowOn(Dispatchers.IO)//指定发射的线程
                .collect { second ->
                    time.value = (totalTime - second)
                }
        }
    }

    fun loginByPwd(mobile: String, password: String) {
        login(mobile, password, null)
    }

    fun loginByCode(mobile: String, checkCode: String) {
        login(mobile, null, checkCode)
    }

    private fun login(mobile: String, password: String?, checkCode: String?) {
        viewModelScope.launch {
            val cid =
                ServiceFactory.service(INoticeService::class)?.getRegistrationID()
                    ?: ""
            repository.login(mobile, password, checkCode, cid)
                .onStart {
                    showLoading()
                }
                .catch { e ->
                    ToastUtils.showShort(e.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()

                    // saveUser runs before refreshUser; both are skipped when no login service is
                    // registered.
                    ServiceFactory.service(ILoginService::class)?.saveUser(it)
                    ServiceFactory.service(ILoginService::class)?.refreshUser()

                    loginSuccess.value = true

                    // The emitted value may be null, in which case newStatus becomes null.
                    Constant.newStatus = it?.newStatus
                }
        }
    }
}
