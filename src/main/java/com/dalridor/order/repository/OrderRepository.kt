/*
 * Serves order, goods, address, third-party order, gift-card, month-age and teacher requests from
 * one class. Every method takes the caller's argument and forwards it unchanged to the call of the
 * same name on ApiFactory.instance.api inside flowData, then returns the resulting Flow. The class
 * keeps no state between calls and enforces no call order, so any sequencing is up to the caller.
 */
package com.dalridor.order.repository

import com.dalridor.base.respository.IBaseRepository
import com.dalridor.bean.entity.AddressInfo
import com.dalridor.bean.entity.GoodsInfoBean
import com.dalridor.bean.entity.GoodsParam
import com.dalridor.bean.entity.Page
import com.dalridor.bean.entity.ReceiveBean
import com.dalridor.order.bean.ActiveGoodsDetailBean
import com.dalridor.order.bean.BindOrderParams
import com.dalridor.order.bean.CreateOrderResultBean
import com.dalridor.order.bean.EditAddressParams
import com.dalridor.order.bean.GiftCardBean
import com.dalridor.order.bean.MonthBean
import com.dalridor.order.bean.OrderBean
import com.dalridor.order.bean.OrderParam
import com.dalridor.order.bean.PlatformOrderBean
import com.dalridor.order.bean.UnbindOrderBean
import com.dalridor.order.net.ApiFactory
import kotlinx.coroutines.flow.Flow

/**
 * Thin layer over the order API. Each method passes one call on ApiFactory.instance.api to
 * flowData from IBaseRepository and returns that Flow. No checks or mapping are added here.
 */
class OrderRepository : IBaseRepository {

    /**
     * The nullable param is passed through as it is, so a null reaches the API call unchanged, and
     * the Flow carries a Page of OrderBean.
     */
    suspend fun getOrderList(param: OrderParam?): Flow<Page<OrderBean>> =
        flowData {
            ApiFactory.instance.api.getOrderList(param)
        }
    suspend fun delOrder(param: OrderParam?):Flow<Boolean> =
        flowData {
            ApiFactory.instance.api.delOrder(param)
        }

    suspend fun cancelOrder(param: OrderParam?): Flow<Boolean> =
        flowData {
            ApiFactory.instance.api.cancelOrder(param)
        }

    /**
     * orderInfo takes the same OrderParam type as the list, delete and cancel calls; which fields
     * each call reads is decided by the API, not by this class.
     */
    suspend fun orderInfo(param: OrderParam?): Flow<OrderBean> =
        flowData {
            ApiFactory.instance.api.orderInfo(param)
        }

    suspend fun getUnbindBabyOrderList(): Flow<List<UnbindOrderBean>> =
        flowData {
            ApiFactory.instance.api.getUnbindBabyOrderList()
        }

    suspend fun getGoodsInfo(body: GoodsParam?): Flow<GoodsInfoBean> =
        flowData {
            ApiFactory.instance.api.getGoodsInfo(body)
        }

    suspend fun getGoodsInfosByActivity(body: GoodsParam?): Flow<GoodsInfoBean> =
        flowData {
            ApiFactory.instance.api.getGoodsInfosByActivity(body)
        }

    suspend fun addressList(): Flow<List<AddressInfo>> = flowData {
        ApiFactory.instance.api.addressList()
    }
    /**
     * The map is sent with no key checks. createOrder and getPayParamById both yield
     * CreateOrderResultBean, so callers read both results through one type.
     */
    suspend fun createOrder(map: Map<String, String>?): Flow<CreateOrderResultBean> =
        flowData {
            ApiFactory.instance.api.createOrder(map)
        }
    suspend fun getPayParamById(map: Map<String, String>?): Flow<CreateOrderResultBean> =
        flowData {
            ApiFactory.instance.api.getPayParamById(map)
        }

    /**
     * No return type is declared, so the Flow's element type is inferred from flowData and the
     * API's updateAddress. Changing that API signature changes this method's type without any edit
     * here.
     */
    suspend fun updateAddress(param: EditAddressParams?) =
        flowData {
            ApiFactory.instance.api.updateAddress(param)
        }
    /**
     * The raw string is forwarded, and a null or empty value is not rejected here.
     */
    suspend fun getThirdPlatformOrder(param: String?): Flow<List<PlatformOrderBean>> =
        flowData {
            ApiFactory.instance.api.getThirdPlatformOrder(param)
        }

    /**
     * Returns the same list type as getThirdPlatformOrder, but the string forwarded is the
     * activation code.
     */
    suspend fun queryOrderByActivationCode(param: String?): Flow<List<PlatformOrderBean>> =
        flowData {
            ApiFactory.instance.api.queryOrderByActivationCode(param)
        }

    suspend fun bindBabyOrder(body: BindOrderParams?): Flow<Boolean> =
        flowData {
            ApiFactory.instance.api.bindBabyOrder(body)
        }

    suspend fun adOrderBindAddress(body: BindOrderParams?): Flow<String> =
        flowData {
            ApiFactory.instance.api.adOrderBindAddress(body)
        }

    suspend fun getGoodsSkuByGiftCardNo(map: Map<String, String>?):Flow<GiftCardBean> =
        flowData {
            ApiFactory.instance.api.getGoodsSkuByGiftCardNo(map)
        }

    suspend fun redeemGiftCard(map: Map<String, String>?):Flow<Long> =
        flowData {
            ApiFactory.instance.api.redeemGiftCard(map)
        }

    /**
     * babyId may be null and is sent as it is. The trial and regular month-age methods differ only
     * in which API call runs.
     */
    suspend fun getTrialMonthAgeList(babyId:Long?):Flow<List<MonthBean>> =
        flowData {
            ApiFactory.instance.api.getTrialMonthAgeList(babyId)
        }

    suspend fun getRegularMonthAgeList(babyId:Long?):Flow<List<MonthBean>> =
        flowData {
            ApiFactory.instance.api.getRegularMonthAgeList(babyId)
        }

    suspend fun getUserTeacher(orderId:Long?):Flow<String> =
        flowData {
            ApiFactory.instance.api.getUserTeacher(orderId)
        }

    /**
     * The result is typed Any?, so collectors get an untyped, possibly null value and cannot rely
     * on a typed payload.
     */
    suspend fun receiveGoods(body:ReceiveBean?):Flow<Any?> =
        flowData {
            ApiFactory.instance.api.receiveGoods(body)
        }
    /**
     * Unlike the other parameters here, goodsId is non-null, so the caller must already hold an id
     * before calling.
     */
    suspend fun getActivityGoodsInfo(goodsId:Long):Flow<ActiveGoodsDetailBean> =
        flowData {
            ApiFactory.instance.api.getActivityGoodsInfo(goodsId)
        }
}
