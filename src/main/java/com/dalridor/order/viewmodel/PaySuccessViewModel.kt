/*
 * Polls an order's details once a second, up to ten times, until its status shows payment has gone
 * through, then loads a teacher URL into teacherUrl. pollOrderStatus drives the ticks,
 * getOrderDetail checks each response, and getTeacher publishes the URL. All three read the shared
 * orderId. A matching status cancels the polling job, so no further ticks follow.
 */
package com.dalridor.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.order.bean.OrderParam
import com.dalridor.order.constant.OrderStatus
import com.dalridor.order.repository.OrderRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class PaySuccessViewModel : BaseViewModel() {
    val repository = OrderRepository()
    val teacherUrl by lazy { MutableLiveData<String>() }
    /**
     * Must be set before pollOrderStatus or getTeacher.
     */
    var orderId: Long = 0

    //获取老师
    fun getTeacher() {
        viewModelScope.launch {
            repository.getUserTeacher(orderId)
                .catch { }
                .collect {
                    // Errors are dropped by the empty catch above, so on failure teacherUrl keeps
                    // its previous value.
                    teacherUrl.value = it
                }
        }
    }

    /**
     * Holds the polling coroutine so getOrderDetail can cancel it once a paid-or-later status
     * arrives.
     */
    var job: Job? = null
    fun pollOrderStatus() {
        job = viewModelScope.launch {
            flow {
                var time = 1
                while (true) {
                    delay(1000)
                    emit(time)
                    // Emits 1 through 10: after emitting 10, time becomes 11 and the loop ends,
                    // about ten seconds in total.
                    if (++time > 10) {
                        break
                    }
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    // Each tick launches its own request without waiting for it, so requests can
                    // overlap.
                    getOrderDetail()
                    if (it == 10) {
                        // The tenth tick clears teacherUrl to null after starting its last detail
                        // request.
                        teacherUrl.value = null

                    }
                }
        }
    }

    fun getOrderDetail() {
        val param = OrderParam()
        param.orderId = orderId
        viewModelScope.launch {
            repository.orderInfo(param).onStart {
                showLoading()
            }.catch { e ->
                ToastUtils.showShort(e.message)
                // The loading indicator is dismissed on failure as well as on success.
                dismissLoading()
            }.collect {
                dismissLoading()
                it?.let {
                    val status = arrayListOf<Int>(
                        OrderStatus.PAID.code,
                        OrderStatus.SHIVERED.code,
                        OrderStatus.RECEIVED.code,
                        OrderStatus.COMPLETED.code
                    )
                    if (status.contains(it.orderStatus)) {
                        // Stops further ticks, but requests already launched still complete and
                        // may call getTeacher again.
                        job?.cancel()
                        getTeacher()
                    }
                }
            }
        }
    }
}
