/*
 * Runs a checkout screen for one item, from loading it through to starting payment. getGoodsInfo
 * stores the item id, month-age id and goods type, loads the item, then loads the user's valid
 * coupons and preselects the first. addressList picks a delivery address, and createOrder computes
 * the discounted amount, submits the order and starts Alipay or WeChat Pay with the returned
 * payment string. Event-bus messages report payment outcomes and coupon or address choices back
 * into the same LiveData fields. getGoodsInfo must run before createOrder, because createOrder
 * reads the fields it stores, and activity must be set for payment to start.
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

class CreateSpecialOrderViewModel : BaseViewModel() {

    val repository: OrderRepository by lazy { OrderRepository() }
    val couponRepository: CouponRepository by lazy { CouponRepository() }
    val goodsInfo: MutableLiveData<GoodsInfoBean> by lazy {
        MutableLiveData<GoodsInfoBean>()
    }

    val addressInfo: MutableLiveData<AddressInfo> by lazy { MutableLiveData<AddressInfo>() }
    val result: MutableLiveData<CreateOrderResultBean> by lazy { MutableLiveData<CreateOrderResultBean>() }

    /**
     * Carries the first order id from result once a payment-success event arrives.
     */
    val paySuccess: MutableLiveData<Long> by lazy { MutableLiveData<Long>() }
    /**
     * Posted instead of a toast when order creation fails with server code 10001.
     */
    val confirm: MutableLiveData<ServerException> by lazy { MutableLiveData<ServerException>() }

    val coupon: MutableLiveData<CouponBean> by lazy { MutableLiveData<CouponBean>() }
    /**
     * Number of valid coupons returned, 0 when the list is null.
     */
    val couponSize: MutableLiveData<Int> by lazy { MutableLiveData<Int>() }

    /**
     * Set by getGoodsInfo and sent as goodsSkuIdList; if it was never set, toString sends the text
     * "null".
     */
    var id: Long? = null
    var map: HashMap<String, String>? = null
    var monthAgeId: Long? = null

    /**
     * Payment SDKs are only started when this is set; if it is null, the order is still created
     * but no payment screen opens.
     */
    var activity: Activity? = null

    /**
     * Stays 2 unless getGoodsInfo receives a non-null goods type.
     */
    var goodsType = 2
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // pay success
            1281 -> {
                // Only the first order id is used; it is null if no order result exists yet.
                paySuccess.value = result.value?.orderIdList?.get(0)
                finish.value = Unit
            }

            // pay failed or cancelled
            1282, 1283 -> {
                //订单支付失败
                finish.value = Unit
                ToastUtils.showShort(R.string.order_pay_failed)
                result.value?.orderIdList?.get(0)?.let {
                    // After closing the screen, the first order id is handed to the order
                    // service's orderDetail.
                    ServiceFactory.service(IOrderService::class)?.orderDetail(it)
                }
            }

            // coupon chosen
            1796 -> {
                // Nullable cast, so a null payload clears the coupon and createOrder then sends no
                // couponIdList and deducts nothing.
                coupon.value = event.data as CouponBean?
            }

            // address chosen
            1537 -> {
                addressInfo.value = event.data as AddressInfo
            }

            // load the address list when none is chosen yet
            1538 -> {
                // Skips loading when an address is already chosen, so a user's pick is not
                // overwritten.
                if (ObjectUtils.isEmpty(addressInfo.value)) {
                    addressList()
                }
            }
            // address list became empty
            1539 -> {
                addressInfo.value = null
            }
        }
    }

    /**
     * Null ids reach the coupon query as the text "null", and a null goodsType skips the coupon
     * query entirely.
     */
    fun getGoodsInfo(goodsType: Int?, id: Long?,monthAgeId: Long?) {
        goodsType?.let {
            this.goodsType = it
        }

        this.id = id
        this.monthAgeId = monthAgeId
        viewModelScope.launch {
            repository.getGoodsInfo(GoodsParam().apply {
                this.goodsType = goodsType
                this.id = id
                this.monthAgeId =monthAgeId
            })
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

                    goodsType?.let {
                        getUserValidCoupon(it, id.toString(),monthAgeId.toString())
                    }
                }
        }
    }

    /**
     * An empty or null list leaves the current coupon untouched, so an earlier pick survives.
     */
    fun getUserValidCoupon(goodsType: Int, goodsIds: String, monthAgeId: String) {
        viewModelScope.launch {
            couponRepository.getUserValidCoupon(goodsIds, goodsType.toString(), monthAgeId)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    couponSize.value = it?.size ?: 0
                    if ((it?.size ?: 0) > 0) {
                        coupon.value = it?.get(0)
                    }
                }
        }
    }

    /**
     * The address is checked again when the list arrives, because a choice event may have set one
     * while the request was running.
     */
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
                    if (ObjectUtils.isEmpty(addressInfo.value)) {
                        var address: AddressInfo? = null
                        it?.forEach {
                            // If several entries are marked default, the last one wins because
                            // each match overwrites address.
                            if (it.isDefault == 1) {
                                address = it
                            }
                        }
                        if (ObjectUtils.isEmpty(address) && (it?.size ?: 0) > 0) {
                            address = it?.get(0)
                        }
                        // An empty list stores null here.
                        addressInfo.value = address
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
            val param = HashMap<String, String>()
            param["goodsSkuIdList"] = id.toString()
            param["monthAgeId"] = monthAgeId.toString()
            // Coupon denomination is subtracted before the self-sale factor is applied. For
            // example, price 1099 minus coupon 100 gives 999, times selfSale 0.5 gives 499.5,
            // which is sent as "500".
            var orderAmount = goodsInfo?.value?.currentPrice ?: 0L
            coupon.value?.let {
                param["couponIdList"] = it.userCouponId.toString()
                orderAmount -= it.denomination.toLong()
            }
            // A missing selfSale leaves the amount unchanged by multiplying it by 1.0.
            val payAmount = orderAmount * (goodsInfo.value?.selfSale ?: 1.0)
            // The BigDecimal is built from the double's string form rather than from its binary
            // value, then rounded half-up to a whole number.
            param["orderAmount"] =
                BigDecimal(payAmount.toString()).setScale(0, BigDecimal.ROUND_HALF_UP)
                    .toString()
            param["goodsType"] = goodsType.toString()
            param["payType"] = payType.toString()
            param["remark"] = remark
            // Becomes "null" when there is no login service or no current baby.
            param["babyId"] =
                (ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id).toString()
            // Sends "null" when no address is chosen.
            param["userAddressId"] = addressInfo.value?.id.toString()
            param["secondConfirm"] = secondConfirm.toString()
            repository.createOrder(param)
                .onStart {
                    showLoading()
                }
                .catch {
                    dismissLoading()
                    // Only code 10001 goes to confirm; every other failure is shown as a toast.
                    if (it is ServerException) {
                        if (it.code == 10001) {
                            confirm.value = it
                        } else {
                            ToastUtils.showShort(it.message)
                        }
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
                .collect {
                    dismissLoading()
                    // Stored before payment starts so the pay-result events can read orderIdList.
                    result.value = it
                    if (it != null) {
                        when (payType) {
                            // Alipay
                            1 -> {
                                // Alipay receives payParam as a raw string; WeChat Pay needs it
                                // parsed into WeChatParam first.
                                activity?.let { act -> AlipayUtils(act).start(it.payParam) }
                            }
                            // WeChat Pay
                            2 -> {
                                activity?.let { act ->
                                    val wxPayUtils = WXPayUtils(act)
                                    // If WeChat Pay cannot be used, nothing further happens, and
                                    // the created order stays unpaid with no message shown.
                                    if (wxPayUtils.canUseWXPay()) {
                                        wxPayUtils.start(
                                            JSON.parseObject(
                                                it.payParam,
                                                WeChatParam::class.java
                                            )
                                        )
                                    }
                                }
                            }
                        }
                    }

                }
        }
    }


}
