/*
 * Drives an order-confirmation screen for one goods item. getGoodsInfo loads the item and then
 * chains getUserValidCoupon, which preselects a coupon, while addressList picks or refreshes the
 * delivery address. createOrder builds a string map from the state these calls left in the
 * LiveData fields and in id, monthAgeId and goodsType, sends it, and on success starts Alipay or
 * WeChat Pay through the held activity. Payment results and address or coupon changes arrive as
 * event codes in onMessageEvent, which updates the same fields or emits finish.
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

class CreateQualityOrderViewModel : BaseViewModel() {
    val repository by lazy { OrderRepository() }
    val couponRepository by lazy { CouponRepository() }
    val goodsInfo by lazy { MutableLiveData<GoodsInfoBean>() }
    val addressInfo by lazy { MutableLiveData<AddressInfo>() }
    /**
     * Holds the last created order; the payment events in onMessageEvent read its first order id,
     * so they rely on createOrder having succeeded first.
     */
    val result by lazy { MutableLiveData<CreateOrderResultBean>() }
    val couponSize by lazy { MutableLiveData<Int>() }

    val paySuccess by lazy { MutableLiveData<Long>() }

    val coupon by lazy { MutableLiveData<CouponBean>() }

    val confirm by lazy { MutableLiveData<ServerException>() }

    /**
     * Set by getGoodsInfo and read again by createOrder, so getGoodsInfo must run before an order
     * is created.
     */
    var id: Long? = null
    var monthAgeId: Long? = null
    /**
     * Payment only launches when this is non-null; without it createOrder still stores result but
     * opens no payment screen.
     */
    var activity: Activity? = null

    /**
     * Sent as the goods type by both the goods and coupon requests; stays 3 until getGoodsInfo
     * receives a non-null type.
     */
    var goodsType = 3

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // Code 1537 replaces the address with the event data, while 1539 clears it so the next
            // addressList call picks a default again.
            1537 -> addressInfo.value = event.data as AddressInfo
            1538 -> addressList()
            1539 -> addressInfo.value = null
            1796 -> coupon.value = event.data as CouponBean?
            1281 -> {
                // Both payment branches use the first id in orderIdList, taken from the result
                // createOrder stored.
                paySuccess.value = result.value?.orderIdList?.get(0)
                finish.value = Unit
            }

            1282, 1283 -> {
                ToastUtils.showShort(R.string.order_pay_failed)
                finish.value = Unit
                // After a failed payment the screen closes and, when an order id exists,
                // IOrderService is asked for that order's detail.
                result.value?.orderIdList?.get(0)?.let { id ->
                    ServiceFactory.service(IOrderService::class)?.orderDetail(id)
                }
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
                }.collect { list ->
                    dismissLoading()
                    couponSize.value = list?.size ?: 0
                    // A null or empty list leaves the earlier coupon choice untouched; otherwise
                    // the first entry becomes the selected coupon.
                    if ((list?.size ?: 0) > 0) {
                        coupon.value = list?.get(0)
                    }
                }
        }
    }

    fun getGoodsInfo(goodsType: Int?, id: Long?, monthAgeId: Long?) {
        // A null goodsType keeps the previous value, which the request then sends.
        goodsType?.let {
            this.goodsType = it
        }
        this.id = id
        this.monthAgeId = monthAgeId
        viewModelScope.launch {
            val param = GoodsParam()
            // Qualified with this@ because the parameter shadows the property, which holds the
            // value settled above.
            param.goodsType = this@CreateQualityOrderViewModel.goodsType
            param.id = id
            param.monthAgeId = monthAgeId
            repository.getGoodsInfo(param).onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
                goodsInfo.value = it
                // The coupon lookup runs only after the goods load succeeds, reusing the same id
                // and monthAgeId as strings.
                getUserValidCoupon(id.toString(), monthAgeId.toString())
            }
        }
    }

    fun addressList() {
        viewModelScope.launch {
            repository.addressList().onStart {
                showLoading()
            }.catch {
                ToastUtils.showShort(it.message)
                dismissLoading()
            }.collect {
                dismissLoading()
                // 是否有选择过地址
                if (ObjectUtils.isEmpty(addressInfo.value)) {
                    // With no chosen address, the last entry with isDefault 1 wins, then the first
                    // entry; a null or empty list leaves null.
                    var address = it?.lastOrNull { addressInfo ->
                        addressInfo.isDefault == 1
                    }
                    if (ObjectUtils.isEmpty(address) && (it?.size ?: 0) > 0) {
                        address = it?.get(0)
                    }
                    addressInfo.value = address
                } else { // 有选中的地址
                    // A matching id swaps in the fresh copy from the server; if nothing matches,
                    // the old selection is kept.
                    it?.forEach { addressInfo ->
                        if (this@CreateQualityOrderViewModel.addressInfo.value?.id == addressInfo.id) {// 和选中的地址id一致
                            this@CreateQualityOrderViewModel.addressInfo.value = addressInfo
                        }
                    }
                }
            }
        }
    }

    fun createOrder(payType: Int = 1, remark: String = "", secondConfirm: Boolean = false) {
        viewModelScope.launch {
            val map = HashMap<String, String>()
            map.put("goodsSkuIdList", id.toString())
            map.put("monthAgeId", monthAgeId.toString())
            // Starts from currentPrice, or 0 before goods info loads, and subtracts a selected
            // coupon's denomination.
            var price = goodsInfo.value?.currentPrice ?: 0L
            coupon.value?.let {
                map.put("couponIdList", it.userCouponId.toString())
                price -= it.denomination.toLong()
            }

            // 总金额 = (商品金额 - 优惠券) * selfSale
            val amount = price * (goodsInfo.value?.selfSale ?: 1.toDouble())
            // For example currentPrice 1199 with a 200 coupon gives 999; selfSale 0.5 makes 499.5,
            // which HALF_UP rounds to "500". A null selfSale multiplies by 1.
            map.put(
                "orderAmount",
                BigDecimal(amount.toString()).setScale(
                    0,
                    BigDecimal.ROUND_HALF_UP
                ).toString()
            )
            map.put("goodsType", goodsType.toString())
            map.put("payType", payType.toString())
            map.put("remark", remark)
            // toString runs on the nullable result, so a missing baby or address is sent as the
            // string "null".
            map.put("babyId", ServiceFactory.service(ILoginService::class)?.getCurrentBaby()?.id.toString())
            map.put("userAddressId", addressInfo.value?.id.toString())
            map.put("secondConfirm", secondConfirm.toString())

            repository.createOrder(map).onStart { showLoading() }
                .catch {
                    dismissLoading()
                    // A ServerException with code 10001 goes to confirm for the screen to handle;
                    // any other error is only shown as a toast.
                    if (it is ServerException && it.code == 10001) {
                        confirm.value = it
                    } else {
                        ToastUtils.showShort(it.message)
                    }
                }.collect {
                    dismissLoading()
                    result.value = it
                    it?.let {
                        // payType 1 hands payParam straight to Alipay; payType 2 parses it as
                        // WeChatParam JSON, only when canUseWXPay is true; other values create the
                        // order without starting payment.
                        if (payType == 1) {
                            //支付宝支付
                            activity?.let { activity ->
                                AlipayUtils(activity).start(it.payParam)
                            }
                        } else if (payType == 2) {
                            //微信支付
                            activity?.let { activity ->
                                WXPayUtils(activity).apply {
                                    if (canUseWXPay()) {
                                        val param = JSON.parseObject(it.payParam, WeChatParam::class.java)
                                        start(param)
                                    }
                                }
                            }
                        }
                    }
                }
        }
    }
}
