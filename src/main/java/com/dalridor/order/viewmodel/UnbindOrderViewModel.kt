/*
 * Loads the orders that still have no address into unbindOrderList and binds a chosen address to
 * the order in orderId. Event messages drive it: one code reloads the list, one stores the picked
 * address and starts binding, and one clears the choice. Binding needs both orderId and
 * addressInfo set beforehand. Each repository flow shows loading on start and dismisses it on
 * either error or result.
 */
package com.dalridor.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.order.R
import com.dalridor.order.bean.BindOrderParams
import com.dalridor.order.bean.UnbindOrderBean
import com.dalridor.order.repository.OrderRepository
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class UnbindOrderViewModel : BaseViewModel() {

    val repository: OrderRepository by lazy {
        OrderRepository()
    }

    var addressInfo: AddressInfo? = null
    var orderId: String? = null


    val unbindOrderList: MutableLiveData<List<UnbindOrderBean>> by lazy {
        MutableLiveData()
    }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when(event.code){
            //地址更新成功
            259  ->{
                getUnbindBabyOrderList()
            }
            //选择地址更新
            1537  ->{
                // event.data must be an AddressInfo here, since the unchecked cast throws
                // otherwise.
                addressInfo = event.data as AddressInfo
                adOrderBindAddress()
            }
            //取消地址选择
            1539  ->{
                // With no address, a later adOrderBindAddress call returns without sending a
                // request.
                addressInfo = null
            }
        }
    }

    /**
     * 获取未绑定地址的宝贝订单
     */
    fun getUnbindBabyOrderList() {
        viewModelScope.launch {
            repository.getUnbindBabyOrderList().onStart { showLoading() }
                    .catch { e ->
                        ToastUtils.showShort(e.message)
                        // Dismissed here too because collect never runs when the flow fails.
                        dismissLoading()
                    }
                    .collect {
                        dismissLoading()
                        unbindOrderList.value = it
                        // isEmpty is true for a null or empty list, and finish fires after the
                        // list value is already published.
                        if(ObjectUtils.isEmpty(it)){
                            //如果无需绑定地址
                            finish.value = Unit
                        }
                    }
        }
    }

    /**
     * 绑定地址
     */
    fun adOrderBindAddress(){
        viewModelScope.launch {
            // A missing orderId or address ends the call silently, with no loading shown.
            val orderId = orderId ?: return@launch
            val params = addressInfo?.let {
                BindOrderParams(
                        addressId = it.id,
                        orderId = orderId
                )
            } ?: return@launch

            repository.adOrderBindAddress(params).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
                ToastUtils.showShort(Utils.getApp().getString(R.string.order_bind_success))
                // Reloading refreshes the list after a successful bind, so an empty result then
                // sets finish.
                getUnbindBabyOrderList()
            }
        }

    }

}
