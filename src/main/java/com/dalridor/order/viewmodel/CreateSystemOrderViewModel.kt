/*
 * Backs an order-confirmation screen. getGoodsInfo loads the goods and then the usable coupons,
 * and addressList picks a delivery address. createOrder then builds the order request from that
 * state, including the price after the coupon discount and the selfSale factor, and starts Alipay
 * or WeChat Pay. Event-bus messages report payment results, address edits and coupon picks.
 * getGoodsInfo must run before createOrder because it stores the id, monthAgeId and goodsType that
 * the order request uses, and activity must be set before any payment SDK can open.
 */
package com.dalridor.order.viewmodel

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.ToastUtils
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.bean.entity.CouponBean
import com.dalridor.bean.entity.GoodsInfoBean
import com.dalridor.bean.entity.GoodsParam
import com.dalridor.bean.entity.WeChatParam
import com.dalridor.net.entity.ServerException
import com.dalridor.order.R
import com.dalridor.order.bean.ActiveGoodsDetailBean
import com.dalridor.order.bean.CreateOrderResultBean
import com.dalridor.order.repository.CouponRepository
import com.dalridor.order.repository.OrderRepository
import com.dalridor.pay.AlipayUtils
import com.dalridor.pay.WXPayUtils
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import com.dalridor.service.inf.IOrderService
import java.math.BigDecimal
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class CreateSystemOrderViewModel : BaseViewModel() {
    val repository: OrderRepository by lazy {
        OrderRepository()
    }
    val couponRepository: CouponRepository by lazy {
        CouponRepository()
    }
    /**
     * Set by the screen. When it is null, createOrder still posts result but does not start Alipay
     * or WeChat Pay.
     */
    var activity: Activity? = null
    val goodsInfo: MutableLiveData<GoodsInfoBean> by lazy { MutableLiveData() }
    val addressInfo: MutableLiveData<AddressInfo> by lazy { MutableLiveData() }
    val result: MutableLiveData<CreateOrderResultBean> by lazy { MutableLiveData() }
    val paySuccess: MutableLiveData<Long> by lazy { MutableLiveData() }
    /**
     * Defaults to 1 and changes only when getGoodsInfo receives a non-null type. It is sent as a
     * string in both the coupon and the order requests.
     */
    var goodsType = 1
    val coupon: MutableLiveData<CouponBean?> by lazy { MutableLiveData() }
    val couponSize: MutableLiveData<Int> by lazy { MutableLiveData() }
    val confirm: MutableLiveData<ServerException?> by lazy { MutableLiveData() }
    val goodsDetail: MutableLiveData<ActiveGoodsDetailBean> by lazy { MutableLiveData() }

    /**
     * Stored by getGoodsInfo, null included. createOrder sends these through toString(), so a null
     * value goes out as the text "null".
     */
    var id: Long? = null
    var monthAgeId: Long? = null
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // payment succeeded
            1281 -> {
                // Posts the first order id of the most recent createOrder result, or null if no
                // order was created.
                paySuccess.setValue(result.value?.orderIdList?.get(0))
                finish.setValue(Unit)
            }
            // payment failed or cancelled
            1282, 1283 -> {
                ToastUtils.showShort(R.string.order_pay_failed)
                finish.setValue(Unit)
                // On failure or cancel, the first created order id is passed to the order
                // service's detail call.
                result.value?.orderIdList?.get(0)?.let {
                    ServiceFactory.service(IOrderService::class)?.orderDetail(it)
                }
            }
            1537 -> {
                // Replaces the chosen address with the one carried by the event.
                addressInfo.setValue(event.data as AddressInfo)
            }
            1538 -> {
                // Reloads the list. addressList keeps the current selection if its id is still
                // present.
                addressList()
            }
            1539 -> {
                addressInfo.setValue(null)
            }
            1796 -> {
                coupon.setValue(event.data as CouponBean?)
            }
            else -> {

            }
        }
    }

    /**
     * Every loader here follows the same pattern: a spinner on start, a toast on error, and the
     * spinner dismissed on either outcome.
     */
    fun getUserValidCoupon(goodsIds: String, monthAgeId: String) {
        viewModelScope.launch {
            couponRepository.getUserValidCoupon(goodsIds, goodsType.toString(), monthAgeId)
                .onStart {
                    showLoading()
                }.catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    // A null list counts as 0. The coupon is replaced only when the list is
                    // non-empty, otherwise any earlier selection stays.
                    couponSize.setValue(it?.size ?: 0)
                    if ((it?.size ?: 0) > 0) {
                        coupon.setValue(it?.get(0))
                    }
                }
        }
    }

    fun getGoodsInfo(goodsType: Int?, id: Long?, monthAgeId: Long?) {
        goodsType?.let {
            // A null type keeps the previous goodsType, but GoodsParam below still receives the
            // raw, possibly null, argument.
            this.goodsType = it
        }
        this.id = id
        this.monthAgeId = monthAgeId
        viewModelScope.launch {
            repository.getGoodsInfo(GoodsParam().apply {
                this.goodsType = goodsType
                this.id = id
                this.monthAgeId = monthAgeId
            })
                .onStart {
                    showLoading()
                }.catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    goodsInfo.setValue(it)
                    //获取优惠券信息
                    getUserValidCoupon(id.toString(), monthAgeId.toString())
                }
        }
    }

    fun addressList() {
        viewModelScope.launch {
            repository.addressList()
                .onStart {
                    showLoading()
                }.catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    // With no address chosen yet, the last address whose isDefault is 1 is picked.
                    // If none is marked default, the first address is used. An empty or null list
                    // sets null.
                    if (ObjectUtils.isEmpty(addressInfo.value)) {
                        var address = it?.lastOrNull { address ->
                            address.isDefault == 1
                        }
                        if (ObjectUtils.isEmpty(address) && (it?.size ?: 0) > 0) {
                            address = it?.get(0)
                        }
                        addressInfo.setValue(address)
                    } else {
                        // An address is already chosen, so it is swapped for the fresh copy with
                        // the same id. If no id matches, the old value stays.
                        it?.forEach { address ->
                            if (addressInfo.value?.id == address.id) {
                                addressInfo.setValue(address)
                            }
                        }
                    }
                }
        }
    }

    fun createOrder(
        payType: Int = 1,
        remark: String = "",
        secondConfirm: Boolean = false
    ) {
        viewModelScope.launch {
            val body = hashMapOf(
                "goodsSkuIdList" to id.toString(),
                "monthAgeId" to monthAgeId.toString()
            )
            // The coupon's denomination is subtracted from currentPrice. A missing goods price
            // counts as 0.
            var price = goodsInfo.value?.currentPrice ?: 0L
            coupon.value?.let {
                body.put("couponIdList", it.userCouponId.toString())
                price -= it.denomination
            }
            // With no selfSale value the factor is 1.0, so the amount equals the price after the
            // coupon.
            val self = goodsInfo.value?.selfSale ?: 1.0
            // Converting through the Double's string avoids binary fraction digits, and the result
            // is rounded half-up to a whole number. For example, currentPrice 1001 minus a 200
            // coupon gives 801, and 801 × 0.5 = 400.5, which is sent as "401".
            body["orderAmount"] = BigDecimal((price * self).toString()).setScale(
                0, BigDecimal.ROUND_HALF_UP
            ).toString()
            body["goodsType"] = goodsType.toString()
            body["payType"] = payType.toString()
            body["remark"] = remark
            body["babyId"] = ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id.toString()
            body["userAddressId"] = addressInfo.value?.id.toString()
            // First sent as "false". A 10001 error is posted to confirm, so the screen can ask the
            // user and call createOrder again with true.
            body["secondConfirm"] = secondConfirm.toString()
            repository.createOrder(body)
                .onStart {
                    showLoading()
                }.catch {
                    dismissLoading()
                    // 10001: the server asks for a second confirmation
                    if (it is ServerException && it.code == 10001) {
                        confirm.value = it
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }.collect {
                    dismissLoading()
                    // Posted before payment starts, so the event handlers can later read the order
                    // id from it.
                    result.setValue(it)
                    it?.let {
                        // payType 1 hands the raw payParam string to Alipay. payType 2 parses it
                        // with fastjson into a WeChatParam. Any other value starts no payment.
                        if (payType == 1) {
                            activity?.let { it1 -> AlipayUtils(it1).start(it.payParam) }
                        } else if (payType == 2) {
                            activity?.let { it1 ->
                                WXPayUtils(it1).let { wxPayUtils ->
                                    if (wxPayUtils.canUseWXPay()) {
                                        val wxParam = JSON.parseObject(
                                            it.payParam,
                                            WeChatParam::class.java
                                        )
                                        wxPayUtils.start(wxParam)
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }

    fun getActivityGoodsInfo(goodsId: Long) {
        viewModelScope.launch {
            repository.getActivityGoodsInfo(goodsId)
                .onStart {
                    showLoading()
                }.catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }.collect {
                    dismissLoading()
                    // A null detail is ignored, so the previously loaded goodsDetail remains.
                    it?.let {
                        goodsDetail.setValue(it)
                    }
                }
        }
    }

}
