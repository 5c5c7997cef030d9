/*
 * Keeps a paged order list for a screen and publishes results through LiveData that the screen
 * observes. getOrderList fetches one page from OrderRepository, filtered by orderStatus, and
 * publishes the records and whether the last page was reached. del and adOrderBindAddress each
 * call the repository and reload the first page on success. Event-bus messages either trigger a
 * reload or set addressInfo. Callers must set delOrderId before del and orderId before an address
 * event, because both values are read from fields.
 */
package com.dalridor.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.order.bean.BindOrderParams
import com.dalridor.order.bean.OrderBean
import com.dalridor.order.bean.OrderParam
import com.dalridor.order.repository.OrderRepository
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class OrderListViewModel : BaseViewModel() {

    val repository: OrderRepository by lazy { OrderRepository() }

    /**
     * One-based page number for the next request: reset to 1 on refresh and advanced on load-more.
     */
    var pageNo = 1

    val orderList: MutableLiveData<List<OrderBean>> by lazy { MutableLiveData() }

    val loadAll: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    val delPosition: MutableLiveData<Int> by lazy { MutableLiveData() }

    /**
     * Set before each request so an observer can tell a first-page result from a next-page one.
     */
    val refresh: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    /**
     * Copied into every request as is, including null.
     */
    var orderStatus: Int? = null

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // Order state changed elsewhere: reload the first page
            257, 258, 259, 260, 261, 267, 1281, 1282, 1283 -> {
                getOrderList()
            }
            // An address was picked: bind it to the current order
            1537 -> {
                addressInfo = event.data as AddressInfo
                adOrderBindAddress()
            }
            1539 -> {
                // Clearing the address makes any later bind attempt return without a request.
                addressInfo = null
            }
        }
    }

    fun getOrderList(isRefresh: Boolean = true) {
        if (isRefresh) {
            pageNo = 1
        } else {
            // The page number is stepped back if the request fails.
            pageNo++
        }
        refresh.value = isRefresh
        val param = OrderParam().apply {
            this.pageNo = this@OrderListViewModel.pageNo
            this.orderStatus = this@OrderListViewModel.orderStatus
        }
        viewModelScope.launch {
            repository.getOrderList(param)
                .onStart {
                }
                .catch {
                    if (!isRefresh) pageNo--
                    loadAll.value = false
                }.collect {
                    // A null result counts as no more data: orderList keeps its value and loadAll
                    // becomes true.
                    if (it == null) {
                        loadAll.value = true
                    } else {
                        orderList.value = it.records
                        // For example, current 3 of 3 pages gives true, and current 2 of 3 gives
                        // false.
                        loadAll.value = it.current >= it.pages
                    }
                }
        }
    }

    /**
     * del sends this field, not its argument; position only fills delPosition after success.
     */
    var delOrderId: Long = 0L

    fun del(position: Int) {
        val param = OrderParam().apply {
            this.orderId = this@OrderListViewModel.delOrderId
        }
        viewModelScope.launch {
            repository.delOrder(param)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    delPosition.value = position
                    getOrderList()
                }
        }
    }

    var addressInfo: AddressInfo? = null
    var orderId: String? = null

    fun adOrderBindAddress() {
        viewModelScope.launch {
            // Both guards return silently, so an address event that arrives with no orderId set
            // does nothing.
            val id = orderId ?: return@launch
            val address = addressInfo ?: return@launch
            val param = BindOrderParams(addressId = address.id, orderId = id)
            repository.adOrderBindAddress(param)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    getOrderList()
                }
        }
    }
}
