/*
 * Loads a goods item, its first valid coupon and a delivery address, then builds an order request,
 * submits it and passes the returned pay parameters to Alipay or WeChat Pay. getGoodsInfo stores
 * goodsType, id and monthAgeId and, once the goods arrive, starts the coupon fetch. createOrder
 * later reads those fields together with the goodsInfo, coupon and addressInfo LiveData, so it
 * depends on getGoodsInfo having run first. Event bus messages replace the address or coupon and,
 * after payment, publish the paid order id or close the screen. Each network call shows loading
 * when it starts and dismisses it on error or result.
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
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import java.math.BigDecimal

class CreateExperienceOrderViewModel : BaseViewModel() {

    /**
     * Overwritten only when a non-null type is passed to getGoodsInfo; sent as text in the coupon
     * query and in the order map.
     */
    var goodsType = 0
    /**
     * The pay SDKs are built from this activity; when it is null, the order is still created but
     * no payment is started.
     */
    var activity: Activity? = null

    val repository: OrderRepository by lazy {
        OrderRepository()
    }

    val couponRepository: CouponRepository by lazy {
        CouponRepository()
    }

    val goodsInfo by lazy {
        MutableLiveData<GoodsInfoBean>()
    }

    val addressInfo by lazy {
        MutableLiveData<AddressInfo>()
    }

    val result by lazy {
        MutableLiveData<CreateOrderResultBean>()
    }

    val paySuccess by lazy {
        MutableLiveData<Long>()
    }

    val confirm by lazy {
        MutableLiveData<ServerException>()
    }

    val coupon by lazy {
        MutableLiveData<CouponBean>()
    }
    val couponSize by lazy {
        MutableLiveData<Int>()
    }
    /**
     * Set by getGoodsInfo and written into the order map with toString, so a null id becomes the
     * text "null".
     */
    var id: Long? = null
    var monthAgeId: Long? = null
    var map: HashMap<String, String>? = null

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            1281 -> {
                // Code 1281 publishes the first id of the last created order as the paid order,
                // then closes the screen.
                paySuccess.value = result.value?.orderIdList?.get(0)
                finish.value = Unit
            }
            1282, 1283 -> {
                finish.value = Unit
                ToastUtils.showShort(R.string.order_pay_failed)
                // Without a stored result there is no order id to show, so the handler stops after
                // the toast.
                val orderId = result.value?.orderIdList?.get(0) ?: return
                ServiceFactory.service(IOrderService::class)?.orderDetail(orderId)
            }
            1537 -> {
                addressInfo.value = event.data as AddressInfo
            }
            1538 -> {
                // The list is fetched only while no address is selected, so an address the user
                // already picked is not replaced.
                if (ObjectUtils.isEmpty(addressInfo.value))
                    addressList()
            }
            1539 -> {
                addressInfo.value = null
            }
            1796 -> {
                // The cast allows null, which clears the coupon so that createOrder sends no
                // couponIdList and no discount.
                coupon.value = event.data as CouponBean?
            }
        }
    }

    fun getGoodsInfo(goodsType: Int?, id: Long?, monthAgeId: Long?) {
        // goodsType is kept when null is passed, but the request param always receives the raw
        // argument.
        goodsType?.let { this.goodsType = goodsType }
        this.id = id
        this.monthAgeId = monthAgeId

        viewModelScope.launch {
            val param = GoodsParam().apply {
                this.goodsType = goodsType
                this.id = id
                this.monthAgeId = monthAgeId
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
                    // The coupon query runs only after the goods arrive and reuses the same id and
                    // monthAgeId as text.
                    getUserValidCoupon(id.toString(), monthAgeId.toString())
                }
        }

    }
    fun getUserValidCoupon(goodsIds: String, monthAgeId: String) {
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
                    // A null list counts as size 0; the first coupon is preselected only for a
                    // non-empty list, so otherwise the earlier coupon stays.
                    couponSize.value =  it?.size ?: 0
                    if((it?.size ?: 0)>0){
                        coupon.value = it?.get(0)
                    }

                }
        }
    }

    fun addressList() {
        viewModelScope.launch {
            repository.addressList()
                .onStart { showLoading() }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect {
                    dismissLoading()
                    // Checked again after loading because an address event may have filled the
                    // value while the request was in flight.
                    if (ObjectUtils.isEmpty(addressInfo.value)) {
                        // the last default address wins; otherwise fall back to the first one
                        val defaultAddress = it?.findLast { address ->
                            address.isDefault == 1
                        }
                        // If addresses 1 and 3 are both default, address 3 wins; with no default
                        // the first entry is used; an empty or null list yields null.
                        addressInfo.value =
                            if (ObjectUtils.isEmpty(defaultAddress) && (it?.size ?: 0) > 0) it?.get(0) else defaultAddress
                    }
                }
        }
    }

    /**
     * @param payType:支付方式，1：支付宝，2：微信
     * @param remark:备注
     * @param secondConfirm:二次确认，true：是，false：否
     */
    fun createOrder(payType: Int = 1, remark: String = "", secondConfirm: Boolean = false) {
        viewModelScope.launch {
            val map = HashMap<String, String>()
            map.put("goodsSkuIdList", id.toString())
            map.put("monthAgeId", monthAgeId.toString())

            // Example: currentPrice 1000 minus a 200 coupon gives 800, and with selfSale 0.85 this
            // becomes 680.0, sent as "680". A result of 499.5 would round half up to "500". When
            // selfSale is missing, the factor 1.0 leaves the price unchanged.
            var price = goodsInfo.value?.currentPrice ?: 0L

            coupon.value?.let {
                map.put("couponIdList", it.userCouponId.toString())
                price -= it.denomination.toLong()
            }
            map.put(
                "orderAmount",
                BigDecimal((price * (goodsInfo.value?.selfSale ?: 1.0)).toString())
                    .setScale(0, BigDecimal.ROUND_HALF_UP).toString()
            )
            map.put("goodsType", goodsType.toString())
            map.put("payType", payType.toString())
            map.put("remark", remark)
            // Kotlin's toString on a null id yields "null", so the key is always present.
            val babyId =
                ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id.toString()
            map.put("babyId", babyId)
            map.put("userAddressId", addressInfo.value?.id.toString())
            map.put("secondConfirm", secondConfirm.toString())

            repository.createOrder(map)
                .onStart { showLoading() }
                .catch {
                    dismissLoading()
                    // Server code 10001 goes to confirm for observers instead of a toast; all
                    // other failures only show their message.
                    if (it is ServerException && it.code == 10001) {
                        confirm.value = it
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }
                .collect { bean ->
                    dismissLoading()
                    // The result is stored before payment starts, because the pay events read
                    // orderIdList from it.
                    result.value = bean
                    if (bean != null) {
                        if (payType == 1) {
                            activity?.let {
                                val payUtils = AlipayUtils(it)
                                payUtils.start(bean.payParam)
                            }
                        } else if (payType == 2) {
                            activity?.let {
                                val wxPayUtils = WXPayUtils(it)
                                // payParam is parsed as WeChat JSON only after canUseWXPay passes;
                                // otherwise, or for a payType other than 1 or 2, the order exists
                                // without a payment being started.
                                if (wxPayUtils.canUseWXPay()) {
                                    wxPayUtils.start(
                                        JSON.parseObject(
                                            bean.payParam,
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
