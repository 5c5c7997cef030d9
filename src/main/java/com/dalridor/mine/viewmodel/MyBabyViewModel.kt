/*
 * Backs screens that list a user's babies, or in bind mode the babies an order can be bound to,
 * and lets the user switch, delete or bind. Each action launches in viewModelScope and collects a
 * repository flow: loading shows on start, and ends either with a toast of the error or with the
 * result. Results go out through LiveData. Set the bind and orderId fields before loading, because
 * the event handler and getBindBabyList read them.
 */
package com.dalridor.mine.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.UserInfo
import com.dalridor.mine.R
import com.dalridor.mine.bean.BindBabyBean
import com.dalridor.mine.bean.param.BindBabyParams
import com.dalridor.mine.repository.BabyRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class MyBabyViewModel : BaseViewModel() {
    val repository by lazy {
        BabyRepository()
    }

    /**
     * Decides which list a code-2 event reloads: true reloads bindBabyList for orderId, false
     * reloads babyList.
     */
    var bind: Boolean = false
    var orderId: Long = 0L

    val babyList by lazy {
        MutableLiveData<List<UserInfo.BabyInfo>>()
    }

    val bindBabyList by lazy {
        MutableLiveData<List<BindBabyBean>>()
    }

    /**
     * Set to true only after a successful switch; nothing here resets it to false.
     */
    val afterChangeBaby by lazy {
        MutableLiveData<Boolean>()
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // Reload the shown list when event code 2 arrives
        if (event.code == 2) {
            if (bind) {
                getBindBabyList()
            } else {
                getBabyList()
            }
        }
    }

    fun getBabyList() {
        viewModelScope.launch {
            repository.getBabyList()
                .onStart {
                    showLoading()
                }
                .catch {
                    // On failure nothing is posted to babyList, so observers keep the list they
                    // last received.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    babyList.value = it
                }
        }
    }

    fun changeBaby(id: Long) {
        viewModelScope.launch {
            repository.changeBaby(id)
                .onStart {
                    showLoading()
                }.catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // A successful switch reloads the list in its own coroutine, so this step does
                    // not wait for it. refreshUser runs only if the service lookup returns
                    // non-null.
                    getBabyList()
                    ServiceFactory.service(ILoginService::class)?.refreshUser()
                    afterChangeBaby.value = true
                }
        }
    }

    fun deleteBaby(id: Long) {
        viewModelScope.launch {
            repository.deleteBaby(id)
                .onStart {
                    showLoading()
                }
                .catch {
                    dismissLoading()
                    ToastUtils.showShort(it.message)
                }
                .collect {
                    dismissLoading()
                    // Follows the same success path as changeBaby, but shows a success toast
                    // instead of setting afterChangeBaby.
                    getBabyList()
                    ServiceFactory.service(ILoginService::class)?.refreshUser()
                    ToastUtils.showShort(R.string.mine_delete_baby_success)
                }
        }
    }

    fun getBindBabyList() {
        viewModelScope.launch {
            repository.getBindBabyList(orderId)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    bindBabyList.value = it
                }
        }
    }

    /**
     * The orderId parameter shadows the field. Inside apply, this.orderId is the params property,
     * and it gets the argument; the ViewModel's orderId field is left unchanged.
     */
    fun bindOrderToBaby(id: Long, orderId: Long) {
        viewModelScope.launch {
            val params = BindBabyParams().apply {
                this.babyId = id
                this.orderId = orderId
            }
            repository.bindOrderToBaby(params)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    ToastUtils.showShort(R.string.mine_bind_success)
                    // Posts event code 259 on the default EventBus, then emits finish only after a
                    // successful bind.
                    EventBus.getDefault().post(EventMessage(259))
                    finish.value = Unit
                }
        }
    }
}
