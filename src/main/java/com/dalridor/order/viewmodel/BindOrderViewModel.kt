/*
 * Holds the state for finding a platform order and binding it to a baby. The order can be found by
 * order number or by activation code. Both lookups replace orderList and fire refreshOrder.
 * bindBabyOrder shows a redeem or bind toast, chosen by exchange. It then drops the first listed
 * order and posts event 260. If the bound baby is not the current one, it switches the current
 * baby. When the bind result is true, it asks for the teacher link, which arrives through
 * teacherUrl.
 */
package com.dalridor.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.UserInfo
import com.dalridor.order.R
import com.dalridor.order.bean.BindOrderParams
import com.dalridor.order.bean.PlatformOrderBean
import com.dalridor.order.repository.OrderRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class BindOrderViewModel : BaseViewModel() {

    val repository: OrderRepository by lazy { OrderRepository() }

    val refreshBabyList: MutableLiveData<Unit> by lazy { MutableLiveData() }
    val refreshOrder: MutableLiveData<Unit> by lazy { MutableLiveData() }
    val bindSuccess: MutableLiveData<Boolean> by lazy { MutableLiveData() }

    //兑换还是绑定
    var exchange: Boolean = false

    /**
     * Each successful lookup replaces this list. Each successful bind removes its first entry.
     */
    var orderList: ArrayList<PlatformOrderBean> = arrayListOf()

    //当前选择的order
    var currOrder: PlatformOrderBean? = null
    //当前订单ID
    var currOrderId:Long = 0
    //获取老师链接
    val teacherUrl: MutableLiveData<String> by lazy { MutableLiveData() }

    /**
     * An event with code 4 makes observers reload the baby list through refreshBabyList.
     */
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        if (event.code == 4) refreshBabyList.value = Unit
    }
    /**
     * 整理宝贝数据
     */
    fun getBabyList(): List<UserInfo.BabyInfo> {
        val result = mutableListOf<UserInfo.BabyInfo>()
        // If the login service or its list is null, the result holds only the add placeholder.
        val list = ServiceFactory.service(ILoginService::class)?.babyList
        list?.forEach { baby ->
            result.add(baby)
        }
        // Below three babies, an add entry with isAdd set is appended. For example, two babies
        // give three items, and the last one is the add entry. Three or more babies give no add
        // entry.
        if (result.size < 3) {
            val addBaby = UserInfo.BabyInfo()
            addBaby.isAdd = true
            result.add(addBaby)
        }
        return result
    }

    //根据订单号获取平台订单
    fun getPlatformOrder(orderNo: String) {
        viewModelScope.launch {
            repository.getThirdPlatformOrder(orderNo)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // An empty result still replaces orderList and fires refreshOrder, so the
                    // shown list empties while the hint toast appears.
                    if (ObjectUtils.isEmpty(it)) {
                        ToastUtils.showShort(R.string.order_search_no_order_hint)
                    }
                    orderList = it as ArrayList<PlatformOrderBean>
                    refreshOrder.value = Unit
                }
        }
    }

    //根据激活码查询订单
    fun queryOrderByActivationCode(code: String) {
        viewModelScope.launch {
            repository.queryOrderByActivationCode(code)
                .onStart {
                    showLoading()
                }
                .catch {
                    // Failure handling works the same as in getPlatformOrder: the message is
                    // toasted and the list is left unchanged.
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    if (ObjectUtils.isEmpty(it)) {
                        ToastUtils.showShort(R.string.order_search_no_order_hint)
                    }
                    orderList = it as ArrayList<PlatformOrderBean>
                    refreshOrder.value = Unit
                }
        }
    }

    fun bindBabyOrder(babyId: Long, orderId: Long) {
        val body = BindOrderParams()
        body.babyId = babyId
        // The repository receives the order id as a string.
        body.orderId = orderId.toString()
        viewModelScope.launch {
            repository.bindBabyOrder(body)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    if (exchange) ToastUtils.showShort(Utils.getApp().getString(R.string.order_redeem_success))
                    else ToastUtils.showShort(Utils.getApp().getString(R.string.order_bind_success))
                    // Only the entry at index 0 is removed, whatever orderId was bound. The list
                    // is refreshed only when it is non-empty.
                    if (!ObjectUtils.isEmpty(orderList) && orderList.size > 0) {
                        orderList.removeAt(0)
                        refreshOrder.value = Unit
                    }
                    EventBus.getDefault()
                        .post(EventMessage(260))
                    //如果绑定宝贝跟当前不一致，则切换宝贝
                    ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.let{
                            baby ->
                        if (baby.id == null || baby.id!! != babyId) {
                            ServiceFactory.service(IMineService::class)?.changeBaby(babyId)
                        }
                    }

                    // Only a true result fetches the teacher link. False or null ends the flow
                    // here.
                    it?.let {
                            if(it==true){
                                getTeacher(orderId)
                            }
                    }
                }
        }
    }

    fun getTeacher(orderId:Long){
        // currOrderId is recorded before the request, so it is set even if the request fails.
        currOrderId=orderId
        viewModelScope.launch {
            repository.getUserTeacher(orderId)
                .catch {
                }
                .collect {
                    teacherUrl.value=it
                }
        }
    }
}
