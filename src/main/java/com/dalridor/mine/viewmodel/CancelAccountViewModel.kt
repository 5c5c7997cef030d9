/*
 * Drives an account-cancellation screen: sendCode requests a verification code and, on success,
 * starts a countdown that is published through time, while cancel submits the code and, on
 * success, logs out through the login service. Both requests follow one pattern: loading is shown
 * on start, and on failure the error message is toasted and loading dismissed. Loading is also
 * dismissed when a value is collected. An event with code 6 ends the screen through finish.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.mine.R
import com.dalridor.mine.repository.MineRepository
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

class CancelAccountViewModel : BaseViewModel() {

    val repository by lazy { MineRepository() }

    /**
     * Length of the countdown in seconds; startCountdown uses it both as the loop bound and as the
     * base for the published value.
     */
    val totalTime = 60
    val time by lazy { MutableLiveData<Int>() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        if(event.code == 6) {
            finish.value = Unit
        }
    }

    fun sendCode(phone: String){
        viewModelScope.launch {
            repository.sendCode(phone)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // A new countdown is started for each value the sendCode flow emits.
                    startCountdown()
                }
        }
    }

    // Counts down from totalTime, publishing the remaining seconds once per second
    fun startCountdown(){
        viewModelScope.launch {
            flow<Int> {
                // The loop index runs from 1 to 60, so time receives 59, 58, down to 0, with the
                // first value arriving after one second; 60 itself is never published.
                for(index in 1 .. totalTime){
                    delay(1000)
                    emit(index)
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    // flowOn moves only the upstream delays to IO, so this collector runs on
                    // viewModelScope's main dispatcher, where assigning value is allowed.
                    time.value = totalTime - it
                }
        }
    }

    fun cancel(code: String) {
        viewModelScope.launch {
            repository.cancel(code)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    ToastUtils.showShort(R.string.mine_cancel_success)
                    val login = ServiceFactory.service(ILoginService::class)
                    // If the service lookup returns null, logout is skipped.
                    login?.logout()
                }

        }
    }
}
