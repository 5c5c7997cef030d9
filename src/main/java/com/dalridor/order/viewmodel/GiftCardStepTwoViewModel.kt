/*
 * Loads the user's addresses, keeps exactly one marked as selected, and redeems a gift card using
 * the ids held by GiftCardManager plus the chosen address. When the redeem call returns a non-null
 * order id, a teacher lookup runs next. That lookup either posts two event-bus messages or sets
 * addTeacher. Event code 1538 reloads the list, and the current selection is matched by id against
 * the fresh data. Because the redeem request reads address, a selection should exist before
 * exchangeGiftCard is called.
 */
package com.dalridor.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.order.manager.GiftCardManager
import com.dalridor.order.repository.OrderRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IMineService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class GiftCardStepTwoViewModel : BaseViewModel() {

    /**
     * While null, the next load picks a default entry; once set, each reload keeps whichever entry
     * has the same id.
     */
    var address: AddressInfo? = null
    val repository by lazy { OrderRepository() }

    //地址列表
    val addList by lazy { MutableLiveData<List<AddressInfo>>() }

    //获取老师
    val addTeacher by lazy { MutableLiveData<Boolean>() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when(event.code){
            1538 -> {
                addressList()
            }
        }
    }

    fun addressList(){
        viewModelScope.launch {
            // On failure, collect never runs, so catch also has to hide the loading indicator
            // itself.
            repository.addressList().onStart { showLoading() }.catch { ToastUtils.showShort(it.message);dismissLoading() }
                .collect {
                    dismissLoading()
                    if (ObjectUtils.isEmpty(address)) {
                        // the last default entry wins; otherwise fall back to the first one
                        var select: AddressInfo? = null
                        it?.forEach { info ->
                            if (info.isDefault == 1) {
                                info.isSelect = true
                                select = info
                            }else {
                                info.isSelect = false
                            }
                        }
                        if (ObjectUtils.isEmpty(select) && (it?.size ?: 0) > 0) {
                            select = it?.get(0)
                            it?.get(0)?.isSelect = true
                        }
                        address = select
                    }else{
                        // Swaps address for the fresh instance with the same id; if no entry
                        // matches, address keeps the old object and no entry is selected.
                        it?.forEach {
                            if (address?.id == it.id) {
                                address = it
                                it.isSelect = true
                            } else {
                                it.isSelect = false
                            }
                        }
                    }

                    addList.value = it
                }
        }
    }

    fun exchangeGiftCard(){
        viewModelScope.launch {
            val map = HashMap<String, String>()
            // Baby, month-age and card number must already be stored in GiftCardManager by an
            // earlier step.
            map["babyId"] = GiftCardManager.instance.babyId.toString()
            map["monthAgeId"] = GiftCardManager.instance.monthAgeId
            map["userAddressId"] = address?.id.toString()
            map["giftCardNo"] = GiftCardManager.instance.giftCardNo
            repository.redeemGiftCard(map)
                .onStart { showLoading() }
                .catch { ToastUtils.showShort(it.message);dismissLoading() }
                .collect {
                    dismissLoading()
                    EventBus.getDefault().post(EventMessage(260))
                    
                    // If the app's current baby differs from the one the card was redeemed for, it
                    // switches to that baby; a missing login service or current baby skips this.
                    val loginService = ServiceFactory.service(ILoginService::class)
                    val babyInfo = loginService?.getCurrentBaby()
                    if (babyInfo != null && babyInfo.id != GiftCardManager.instance.babyId) {
                        val mineService = ServiceFactory.service(
                            IMineService::class
                        )
                        mineService?.changeBaby(GiftCardManager.instance.babyId)
                    }
                    // The redeem result is used as the order id for the teacher lookup.
                    if (it != null) {
                        getTeacher(it)
                    }
                }
        }
    }


    fun getTeacher( orderId: Long){
        viewModelScope.launch {
            // Errors are swallowed and no loading is shown, so a failed lookup posts nothing and
            // leaves addTeacher untouched.
            repository.getUserTeacher(orderId).catch {  }
                .collect {
                    // A non-empty result posts 264 and then 265 with the order id; an empty or
                    // null result sets addTeacher to true instead.
                    if (!StringUtils.isEmpty(it)){
                        EventBus.getDefault().post(EventMessage(264))
                        EventBus.getDefault().post(EventMessage(265,orderId))
                    }else{
                        addTeacher.value = true
                    }
                }
        }
    }

}
