/*
 * Backs a reward-claim order screen. It loads goods info and activity goods details into LiveData,
 * keeps the selected delivery address in step with event-bus messages, and submits the claim.
 * Every repository call uses the same pattern: show loading when the flow starts, toast the error
 * message and hide loading on failure, or hide loading and publish the result on success.
 * createOrder needs receiveBean set beforehand and reads whatever addressInfo holds at that
 * moment, so the address should be loaded or chosen first.
 */
package com.dalridor.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.bean.entity.GoodsInfoBean
import com.dalridor.bean.entity.GoodsParam
import com.dalridor.bean.entity.ReceiveBean
import com.dalridor.order.bean.ActiveGoodsDetailBean
import com.dalridor.order.repository.OrderRepository
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class CreateRewardOrderViewModel : BaseViewModel() {
    val repository: OrderRepository by lazy {
        OrderRepository()
    }

    val goodsInfo: MutableLiveData<GoodsInfoBean> by lazy {
        MutableLiveData()
    }

    val addressInfo: MutableLiveData<AddressInfo> by lazy {
        MutableLiveData()
    }

    /**
     * Only ever set to true, and only after a successful claim.
     */
    val rewardResult: MutableLiveData<Boolean> by lazy {
        MutableLiveData()
    }
    val goodsDetail: MutableLiveData<ActiveGoodsDetailBean> by lazy {
        MutableLiveData()
    }

    /**
     * Code 1537 replaces the selection with the event payload, 1538 loads the list only while
     * nothing is selected, and 1539 clears the selection.
     */
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when(event.code) {
            1537 -> {
                addressInfo.value = event.data as AddressInfo
            }
            1538 -> {
                if (ObjectUtils.isEmpty(addressInfo.value)) {
                    addressList()
                }
            }
            1539 -> {
                addressInfo.value = null
            }
        }
    }

    fun addressList() {
        viewModelScope.launch {
            repository.addressList()
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // Checked again here because an address may have been picked through an event
                    // while the request ran, and that choice must not be overwritten.
                    if (ObjectUtils.isEmpty(addressInfo.value)) {
                        // Prefer the default address, otherwise fall back to the first one
                        var info: AddressInfo? = null
                        // The loop keeps overwriting info, so if several entries have isDefault ==
                        // 1, the last one in the list wins.
                        it?.forEach { item ->
                            if (item.isDefault == 1) {
                                info = item
                            }
                        }
                        // With a null or empty list, info stays null and addressInfo is set to
                        // null.
                        if (ObjectUtils.isEmpty(info) && (it?.size ?: 0 > 0)) {
                            info = it?.get(0)
                        }
                        addressInfo.value = info
                    }
                }
        }
    }

    var receiveBean: ReceiveBean?=null
    fun createOrder(remark:String = "") {
        // Without a receiveBean nothing is sent: the toast appears and the method returns early.
        if (ObjectUtils.isEmpty(receiveBean)) {
            ToastUtils.showShort("领取失败")
            return
        }
        val loginService = ServiceFactory.service(ILoginService::class)
        val baby = loginService?.getCurrentBaby()
        // The fields are written onto the held receiveBean itself, so a later call starts from the
        // values this call left there.
        receiveBean?.let {bean ->
            bean.remark = remark
            // With no selected address, addressId is sent as 0.
            bean.addressId = addressInfo.value?.id ?: 0
            bean.babyId = baby?.id.toString()
            viewModelScope.launch {
                repository.receiveGoods(bean)
                    .onStart { showLoading() }
                    .catch {
                        ToastUtils.showShort(it.message)
                        dismissLoading()
                    }
                    .collect {
                        dismissLoading()
                        // The event with code 266 is posted on the default EventBus before
                        // observers of rewardResult are notified.
                        EventBus.getDefault().post(EventMessage(code = 266))
                        rewardResult.value = true
                    }
            }
        }
    }

    var id: Long? = null
    var monthAgeId: Long? = null
    fun getGoodsInfo(goodsType: Int, id: Long?, monthAgeId: Long?) {
        // Keeps the ids on the view model so other code can read them after the request.
        this.id = id
        this.monthAgeId = monthAgeId
        viewModelScope.launch {
            val param = GoodsParam().also {
                it.goodsType = goodsType
                it.id = id
                it.monthAgeId = monthAgeId
            }
            repository.getGoodsInfo(param)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    goodsInfo.value = it
                }
        }
    }

    var map: HashMap<String,String>?=null
    /**
     * Follows the same flow as getGoodsInfo but queries by activity and relation id. It writes
     * into the same goodsInfo LiveData, so whichever of the two requests finishes last decides
     * what observers see.
     */
    fun getGoodsInfosByActivity(goodsType: Int, activityId:String, relationId:String) {
        this.id = id
        this.monthAgeId = monthAgeId
        viewModelScope.launch {
            val param = GoodsParam().also {
                it.goodsType = goodsType
                it.activityId = activityId
                it.relationId = relationId
            }
            repository.getGoodsInfosByActivity(param)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    goodsInfo.value = it
                }
        }
    }

    fun getActivityGoodsInfo(goodsId:Long){
        viewModelScope.launch {
            repository.getActivityGoodsInfo(goodsId)
                .onStart{
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // A null result leaves goodsDetail unchanged, while loading is still
                    // dismissed.
                    it?.let {
                        goodsDetail.value = it
                    }
                }
        }
    }

}
