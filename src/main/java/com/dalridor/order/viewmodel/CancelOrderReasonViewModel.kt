/*
 * Cancels an order and reports the result. cancel builds a request from the stored orderId and the
 * given reason, then runs the repository flow in viewModelScope with a loading indicator. Set
 * orderId before calling cancel, or 0 is sent. A failure shows a toast. A success posts an event
 * and fires success.
 */
package com.dalridor.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.order.bean.OrderParam
import com.dalridor.order.repository.OrderRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CancelOrderReasonViewModel: BaseViewModel() {
    val repository by lazy {
        OrderRepository()
    }

    val success by lazy {
        MutableLiveData<Unit>()
    }

    /**
     * Sent with each cancel request; it stays 0 unless the caller assigns it first.
     */
    var orderId = 0L

    fun cancel(reason: Int){
        val cancel = OrderParam().apply {
            this.orderId = this@CancelOrderReasonViewModel.orderId
            this.reason = reason
        }
        viewModelScope.launch {
            repository.cancelOrder(cancel)
                .onStart {
                    showLoading()
                }
                .catch {
                    // The loading indicator is also cleared here, because collect does not run
                    // after an error.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // notify listeners that the order was cancelled
                    EventBus.getDefault().post(EventMessage(257))
                    // Assigned through value on viewModelScope's main dispatcher, so observers get
                    // one Unit per successful cancel.
                    success.value = Unit
                }
        }
    }
}
