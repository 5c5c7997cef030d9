/*
 * Drives a goods checkout screen. It loads the goods details, then the user's usable coupons,
 * picks a shipping address, and builds the create-order request whose result starts an Alipay or
 * WeChat payment. Each request is a Flow collected in viewModelScope: loading shows on start and
 * is dismissed on an error or on each emitted value. coupon, addressInfo and goodsInfo are read
 * when the order is built, and result is read again when payment events reach onMessageEvent.
 * getGoodsInfo should run first, because id, goodsType and goodsInfo feed the order fields.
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
import com.dalridor.service.inf.IOrderService
import java.math.BigDecimal
import java.math.RoundingMode
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * @ClassName CreateGoodsOrderViewModel
 * @Description 创建商品订单ViewModel
 */

class CreateGoodsOrderViewModel : BaseViewModel() {
    val repository: OrderRepository by lazy { OrderRepository() }
    val couponRepository : CouponRepository by lazy { CouponRepository()}

    val goodsInfo: MutableLiveData<GoodsInfoBean> by lazy { MutableLiveData() }
    val addressInfo: MutableLiveData<AddressInfo> by lazy { MutableLiveData() }
    val result: MutableLiveData<CreateOrderResultBean> by lazy { MutableLiveData() }
    val paySuccess: MutableLiveData<Long> by lazy { MutableLiveData() }
    val confirm: MutableLiveData<ServerException> by lazy { MutableLiveData() }
    val coupon: MutableLiveData<CouponBean> by lazy { MutableLiveData() }
    val couponSize : MutableLiveData<Int> by lazy { MutableLiveData() }

    /**
     * Must be set by the screen before createOrder, since neither payment branch starts without
     * it.
     */
    var activity: Activity? = null
    var map: HashMap<String, String>? = null
    var id: Long? = null
    /**
     * Keeps this value unless getGoodsInfo receives a non-null type, and is sent with the coupon
     * query and the order.
     */
    var goodsType: Int = 12
    var monthAgeId : Long? =null


    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // 支付成功
            1281 -> {
                // Posts the first order id of the latest create-order result, or null when no
                // result or id list exists.
                paySuccess.value = result.value?.orderIdList?.get(0)
                finish.value = Unit
            }

            // 支付取消或失败，跳转订单详情
            1282,
            1283 -> {
                finish.value = Unit
                ToastUtils.showShort(R.string.order_pay_failed)
                // The finish signal and toast fire first in every case, and the order detail opens
                // only when an order id is known.
                val orderId = result.value?.orderIdList?.get(0) ?: return
                ServiceFactory.service(IOrderService::class)?.orderDetail(orderId)

            }

            1537 -> {
                // The payload is cast unchecked, so a non-AddressInfo payload throws
                // ClassCastException.
                addressInfo.value = event.data as AddressInfo
            }

            1538 -> {
                //如果当前收货地址未空，重新查询收货地址
                if (ObjectUtils.isEmpty(addressInfo.value)) {
                    // Only refetches when nothing is selected, so an address the user already
                    // picked is not replaced.
                    addressList()
                }
            }

            1539 ->{
                addressInfo.value = null
            }
            1796 ->{
                // Nullable cast: a null payload clears the coupon, so createOrder then applies no
                // discount.
                coupon.value  = event.data as CouponBean?
            }
        }
    }

    fun getGoodsInfo(goodsType: Int?, id: Long?, monthAgeId: Long?) {
        if (goodsType != null) {
            this.goodsType = goodsType
        }
        this.id = id
        this.monthAgeId = monthAgeId
        viewModelScope.launch {
            val param = GoodsParam()
            // Unlike the field above, the request gets the raw argument, which may be null.
            param.goodsType = goodsType
            param.id = id
            param.monthAgeId = monthAgeId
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
                    // The coupon query is chained after goods info arrives; a null id is sent as
                    // the text "null".
                    getUserValidCoupon(id.toString())
                }
        }
    }


    /**
     * 获取当前用户可用优惠券
     */
    fun getUserValidCoupon(goodsIds : String){
        viewModelScope.launch {
            couponRepository.getUserValidCoupon(goodsIds,goodsType.toString(),null)
                .onStart {
                    showLoading()
                }
                .catch {
                    ToastUtils.showShort(it.message)
                    dismissLoading()
                }
                .collect{
                    dismissLoading()
                    couponSize.value = it?.size ?:0
                    // Preselects the first coupon. An empty or null list leaves any earlier coupon
                    // in place while couponSize becomes 0.
                    if(it?.size?:0 >0){
                        coupon.value = it?.get(0)
                    }
                }
        }
    }

    /**
     * 获取当前默认地址，如果没有的话返回第一个地址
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
                    // Checked again because event 1537 may have set an address while this request
                    // was in flight.
                    if (ObjectUtils.isEmpty(addressInfo.value)) {
                        var defaultAddress: AddressInfo? = null
                        // If several entries are flagged as default, the last one wins.
                        it?.forEach {
                            if (it.isDefault == 1) {
                                defaultAddress = it
                            }
                        }
                        //如果没有默认地址，并且地址列表不为null，默认选中第一条地址数据
                        if (ObjectUtils.isEmpty(defaultAddress)) {
                            if ((it?.size ?: 0) > 0) {
                                defaultAddress = it?.get(0)
                            }
                        }
                        // Stays null when the list is null or empty.
                        addressInfo.value = defaultAddress
                    }
                }
        }
    }

    /**
     * 创建订单 1爲支付寶 2爲微信
     */
    fun createOrder(payType: Int = 1, remark: String = "", secondConfirm: Boolean = false) {
        viewModelScope.launch {
            val map = HashMap<String, String>()
            map.put("goodsSkuIdList", id.toString())
            var amount  = goodsInfo.value?.currentPrice?:0L
            val selectedCoupon = coupon.value
            if(selectedCoupon != null){
                map.put("couponIdList", selectedCoupon.userCouponId.toString())
                // Example: currentPrice 10000 with a 2000 denomination gives an amount of 8000.
                amount -= selectedCoupon.denomination.toLong()
            }
            val selfSale = goodsInfo.value?.selfSale ?:1.0
            // Long times Double yields a Double, which is rounded half-up to a whole number.
            // Example: 8000 × 0.9 becomes "7200", and 8001 × 0.9 = 7200.9 becomes "7201". The
            // default factor of 1.0 leaves the amount unchanged.
            map.put("orderAmount", BigDecimal((amount * selfSale).toString()).setScale(0, RoundingMode.HALF_UP).toString())
            map.put("goodsType", goodsType.toString())
            map.put("payType", payType.toString())
            map.put("remark", remark)
            // A missing address is sent as the text "null".
            map.put("userAddressId", addressInfo.value?.id.toString())
            map.put("secondConfirm", secondConfirm.toString())
            repository.createOrder(map)
                .onStart {
                    showLoading()
                }
                .catch {
                    dismissLoading()
                    if (it is ServerException) {
                        // A 10001 error is handed to confirm instead of being toasted, so the
                        // screen can respond to it; every other failure only shows a toast.
                        when (it.code) {
                            10001 -> {
                                confirm.value = it
                            }
                            else -> ToastUtils.showShort(it.message)
                        }
                    } else ToastUtils.showShort(it.message)
                }
                .collect {
                    dismissLoading()
                    // Stored before payment starts so the later payment events can read the order
                    // ids.
                    result.value = it
                    if (it != null) {
                        when (payType) {
                            1 -> {
                                activity?.let {  act ->
                                    AlipayUtils(act).start(it.payParam)
                                }
                            }
                            2 -> {
                                activity?.let{ act ->
                                    val utils = WXPayUtils(act)
                                    if (utils.canUseWXPay()) {
                                        val param =
                                            JSON.parseObject(it.payParam, WeChatParam::class.java)
                                        utils.start(param)
                                    }
                                }

                            }
                        }
                    }
                }
        }
    }
}
