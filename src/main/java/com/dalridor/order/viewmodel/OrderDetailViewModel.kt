/*
 * Backs an order detail screen: it loads one order by orderId into detail, then reacts to
 * event-bus codes by refreshing, polling or attaching an address, and it also starts payment,
 * deletes the order and builds a countdown text. Most requests follow one pattern: show loading on
 * start, toast the error and hide loading on failure, hide loading on success, then reload the
 * detail. orderId must be set before any detail load, and activity must be set before payment. The
 * polling coroutine is kept in job so that getOrderDetail can cancel it once the order reaches a
 * final status.
 */
package com.dalridor.order.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.Utils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.bean.entity.WeChatParam
import com.dalridor.order.R
import com.dalridor.order.bean.BindOrderParams
import com.dalridor.order.bean.EditAddressParams
import com.dalridor.order.bean.OrderBean
import com.dalridor.order.bean.OrderParam
import com.dalridor.order.constant.OrderStatus
import com.dalridor.order.repository.OrderRepository
import com.dalridor.pay.AlipayUtils
import com.dalridor.pay.WXPayUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus

class OrderDetailViewModel : BaseViewModel() {

    val repository by lazy { OrderRepository() }
    /**
     * Latest loaded order, or null when the repository returns none; editAddress, getPayParamById
     * and the 1537 branch read its id, remark and address.
     */
    val detail by lazy { MutableLiveData<OrderBean?>() }
    /**
     * Only used to host the Alipay and WeChat launchers; while it is null, payment does nothing
     * after the parameters arrive.
     */
    var activity: Activity? = null
    val timeStr by lazy { MutableLiveData<String>() }
    var orderId = 0L
    /**
     * Address waiting to be bound: set by event 1537 when the order has none, and cleared by event
     * 1539.
     */
    var addressInfo: AddressInfo? = null
    /**
     * Holds the most recent polling coroutine so a detail load can cancel it.
     */
    var job: Job? = null

    /**
     *  按事件码刷新详情、开始轮询或处理地址选择结果
     */
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // Codes 257, 1282 and 1283 only reload the detail; codes that are not listed are ignored.
        when (event.code) {
            257,
            1282,
            1283
            -> {
                getOrderDetail()
            }
            1281 -> {
                pollOrderStatus()
            }
            1537 -> {
                val oldAddress = detail.value
                // Hard cast, so a 1537 event must carry an AddressInfo.
                val newAddressInfo = event.data as AddressInfo
                // A null detail counts as "no address" as well, so a new address is bound, not
                // edited.
                if (StringUtils.isEmpty(oldAddress?.address)) {
                    this.addressInfo = newAddressInfo
                    adOrderBindAddress()
                } else {
                    editAddress(newAddressInfo)
                }
            }
            1539 -> {
                addressInfo = null
            }
        }
    }

    /**
     *  每秒刷新一次订单详情，共 10 次
     */
    fun pollOrderStatus() {
        // i is incremented after each emit, so the 10th value is emitted, i becomes 11 and the
        // flow ends: ten reloads about one second apart.
        job = viewModelScope.launch {
            flow<Int> {
                var i = 1
                while (true) {
                    delay(1000L)
                    emit(i)
                    i++
                    if (i > 10) {
                        return@flow
                    }
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    getOrderDetail()
                }
        }
    }


    fun adOrderBindAddress() {
        viewModelScope.launch {
            // With no pending address, no request is made.
            val oldAddress = addressInfo ?: return@launch
            val params = BindOrderParams(
                addressId = oldAddress.id,
                orderId = orderId.toString(),
            )
            repository.adOrderBindAddress(params)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // Code 261 tells other listeners that the order now has an address.
                    EventBus.getDefault().post(EventMessage(261))
                    getOrderDetail()
                }
        }
    }

    fun editAddress(addressInfo: AddressInfo) {
        val param = EditAddressParams().apply {
            address = addressInfo.address
            cityId = addressInfo.cityId
            cityName = addressInfo.cityName
            districtId = addressInfo.countyId
            districtName = addressInfo.countyName
            // The id comes from the loaded detail, not from the orderId field.
            orderId = detail.value?.id
            provinceId = addressInfo.provinceId
            provinceName = addressInfo.provinceName
            receiveMobile = addressInfo.mobile
            receiveName = addressInfo.name
            remark = detail.value?.remark
        }
        viewModelScope.launch {
            repository.updateAddress(param)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    ToastUtils.showShort(R.string.order_update_address_success)
                    getOrderDetail()
                }
        }
    }

    fun getPayParamById(payType: Int) {
        val map = HashMap<String, String>()
        map["payType"] = payType.toString()
        map["orderId"] = detail.value?.id.toString()
        viewModelScope.launch {
            repository.getPayParamById(map)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect { bean ->
                    dismissLoading()
                    // 1 passes payParam to Alipay as it is, and 2 parses payParam as JSON into
                    // WeChatParam; any other payType only hides loading.
                    when (payType) {
                        1 -> {
                            // A null result ends this branch quietly, after loading has already
                            // been hidden.
                            bean ?: return@collect
                            activity?.let {
                                AlipayUtils(it).start(bean.payParam)
                            }
                        }
                        2 -> {
                            bean ?: return@collect
                            activity?.let { it1 ->
                                WXPayUtils(it1).apply {
                                    // When WeChat Pay cannot be used, nothing is started and no
                                    // message is shown.
                                    if (canUseWXPay()) {
                                        start(JSON.parseObject(bean.payParam, WeChatParam::class.java))
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    /**
     *  获取订单详情
     */
    fun getOrderDetail() {
        val param = OrderParam().apply {
            orderId = this@OrderDetailViewModel.orderId
        }
        viewModelScope.launch {
            repository.orderInfo(param)
                .onStart { }
                .catch {
                    ToastUtils.showShort(it.message)
                }
                .collect {
                    // Set before the null check, so observers also receive null results.
                    detail.value = it
                    it ?: return@collect
                    val needStopTime = arrayListOf(
                        OrderStatus.PAID.code,
                        OrderStatus.SHIVERED.code,
                        OrderStatus.RECEIVED.code,
                        OrderStatus.COMPLETED.code,
                    )
                    // Once the order reaches one of these statuses, the polling job from
                    // pollOrderStatus() is cancelled, so fewer than 10 refreshes may run.
                    if (it.orderStatus in needStopTime) {
                        // Stops any remaining polling ticks and posts 267 whenever a loaded order
                        // is in one of these statuses.
                        job?.cancel()
                        EventBus.getDefault().post(EventMessage(267))
                    }
                }
        }
    }


    /**
     *  删除订单
     */
    fun del(id: Long) {
        val param = OrderParam().apply {
            this.orderId = id
        }
        viewModelScope.launch {
            repository.delOrder(param)
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    EventBus.getDefault().post(EventMessage(258))
                    // Signals through the base class's finish LiveData that the screen should
                    // close.
                    finish.value = Unit
                }
        }

    }

    /**
     * 倒计时
     */
    fun countDown(time: Long) {
        // This coroutine is not stored, so each call runs its own countdown and nothing here
        // cancels it.
        viewModelScope.launch {
            flow<Long> {
                // Emits 1 to time, one per second; a time of 0 or less emits nothing, so timeStr
                // is never set.
                for (i in 1..time) {
                    delay(1000L)
                    emit(i)
                }
            }.flowOn(Dispatchers.IO)
                .collect {
                    // Remaining seconds, for example time 3725 at its first tick gives 3724,
                    // formatted as 1 hour, 2 minutes and 4 seconds; the last tick shows 0.
                    val newTime = time - it
                    // Hours are not wrapped, so the first argument can exceed 23.
                    timeStr.value = Utils.getApp().getString(
                        R.string.order_count_down_time,
                        newTime / 3600,
                        newTime / 60 % 60,
                        newTime % 60
                    )
                }
        }
    }


}
