/*
 * Declares the order module's Retrofit endpoints as suspend functions, each returning the backend
 * Result wrapper around a response bean. Requests use three styles: JSON bodies via @Body, query
 * strings via @Query on GETs, and form-encoded posts via @Field or @FieldMap. ApiFactory builds
 * the implementation, and callers must invoke these from a coroutine.
 */
package com.dalridor.order.net

import com.dalridor.bean.entity.AddressInfo
import com.dalridor.bean.entity.CouponBean
import com.dalridor.bean.entity.GoodsInfoBean
import com.dalridor.bean.entity.GoodsParam
import com.dalridor.bean.entity.Page
import com.dalridor.bean.entity.ReceiveBean
import com.dalridor.net.entity.Result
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

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface Api {

    /**
     * Binds an order to a baby; the same BindOrderParams type also feeds adOrderBindAddress below.
     */
    @POST("/ajax/wonder-box/c-order/bindBabyOrder")
    suspend fun bindBabyOrder(@Body body: BindOrderParams?): Result<Boolean>

    @POST("/ajax/wonder-box/c-order/adOrderBindAddress")
    suspend fun adOrderBindAddress(@Body body: BindOrderParams?): Result<String>

    @GET("/ajax/wonder-box/c-order/getNoBabyOrder")
    suspend fun getUnbindBabyOrderList(): Result<List<UnbindOrderBean>>

    @GET("/ajax/wonder-box/user/addressList")
    suspend fun addressList(): Result<List<AddressInfo>>

    /**
     * couponStatus goes into the query string; Retrofit leaves the parameter out when it is null.
     */
    @GET("/ajax/wonder-box/c-coupon/getUserCoupon")
    suspend fun getUserCoupon(
        @Query("couponStatus") couponStatus: String?
    ): Result<List<CouponBean>>

    /**
     * All three filters are nullable strings; any null one is omitted from the URL, so the server
     * sees only the filters given.
     */
    @GET("/ajax/wonder-box/c-coupon/getUserValidCoupon")
    suspend fun getUserValidCoupon(
        @Query("goodsIds") goodsIds: String?,
        @Query("goodsType") goodsType: String?,
        @Query("monthAgeId") monthAgeId: String? // 月龄id
    ): Result<List<CouponBean>>

    /**
     * Returns one Page of OrderBean; the same OrderParam body type drives cancelOrder, delOrder
     * and orderInfo.
     */
    @POST("/ajax/wonder-box/c-order/pageList")
    suspend fun getOrderList(@Body body: OrderParam?): Result<Page<OrderBean>>

    /**
     * Shares GoodsParam and GoodsInfoBean with getGoodsInfo below but posts to a different path.
     */
    @POST("/ajax/wonder-box/c-goods/getGoodsInfosByActivity")
    suspend fun getGoodsInfosByActivity(@Body body: GoodsParam?): Result<GoodsInfoBean>
    @POST("/ajax/wonder-box/c-goods/getGoodsInfo")
    suspend fun getGoodsInfo(@Body body: GoodsParam?): Result<GoodsInfoBean>

    /**
     * Each map entry is sent as one form field; a null map makes Retrofit fail with
     * IllegalArgumentException before any request is sent.
     */
    @FormUrlEncoded
    @POST("/ajax/wonder-box/c-order/createWonderBoxUnifiedOrder")
    suspend fun createOrder(@FieldMap map: Map<String, String>?): Result<CreateOrderResultBean>

    // 取消订单
    @POST("/ajax/wonder-box/c-order/cancelOrder")
    suspend fun cancelOrder(@Body body: OrderParam?): Result<Boolean>

    // 删除订单
    @POST("/ajax/wonder-box/c-order/delOrder")
    suspend fun delOrder(@Body body: OrderParam?): Result<Boolean>

    /**
     * goodsId is a non-null Long, so it is always present in the query, unlike the nullable babyId
     * parameters below.
     */
    @GET("/ajax/wonder-box/activity-goods-relation/getActivityGoodsInfo")
    suspend fun getActivityGoodsInfo(@Query("goodsId") goodsId: Long): Result<ActiveGoodsDetailBean> // 活动商品关联关系信息

    /**
     * Regular and trial month-age lists share MonthBean and the babyId query; a null babyId drops
     * the parameter.
     */
    @GET("/ajax/wonder-box/c-month-age/getRegularMonthAgeList")
    suspend fun getRegularMonthAgeList(@Query("babyId") babyId: Long?): Result<List<MonthBean>>

    @GET("/ajax/wonder-box/c-month-age/getTrialMonthAgeList")
    suspend fun getTrialMonthAgeList(@Query("babyId") babyId: Long?): Result<List<MonthBean>>

    @POST("/ajax/wonder-box/c-order/orderInfo")
    suspend fun orderInfo(@Body body: OrderParam?): Result<OrderBean>

    /**
     * Returns the same CreateOrderResultBean type as createOrder, built from the form fields in
     * the map.
     */
    @FormUrlEncoded
    @POST("/ajax/wonder-box/c-order/getPayParamById")
    suspend fun getPayParamById(@FieldMap map: Map<String, String>?): Result<CreateOrderResultBean>

    /**
     * Sends a single form field; Retrofit skips a null value, so the form body may then be empty.
     */
    @FormUrlEncoded
    @POST("/ajax/wonder-box/c-order/queryThirdPlatformOrder")
    suspend fun getThirdPlatformOrder(@Field("platformOrderNo") platformOrderNo: String?): Result<List<PlatformOrderBean>>

    @FormUrlEncoded
    @POST("/ajax/wonder-box/c-order/queryOrderByActivationCode")
    suspend fun queryOrderByActivationCode(@Field("activationCode") activationCode: String?): Result<List<PlatformOrderBean>>

    @FormUrlEncoded
    @POST("/ajax/wonder-box/gift-card-batch/getGoodsSkuByGiftCardNo")
    suspend fun getGoodsSkuByGiftCardNo(@FieldMap map: Map<String, String>?): Result<GiftCardBean>

    /**
     * Result<Any> leaves the payload untyped; callers can rely only on the Result wrapper itself.
     */
    @POST("/ajax/wonder-box/c-order/updateAddress")
    suspend fun updateAddress(@Body body: EditAddressParams?): Result<Any>

    @POST("/ajax/wonder-box/activity-goods-relation/receiveGoods")
    suspend fun receiveGoods(@Body body: ReceiveBean?): Result<Any>

    @GET("/ajax/wonder-box/c-user-teacher/user-teacher")
    suspend fun getUserTeacher(@Query("orderId") orderId: Long?): Result<String>

    /**
     * Redemption posts form fields like getGoodsSkuByGiftCardNo but returns a Long payload inside
     * Result.
     */
    @FormUrlEncoded
    @POST("/ajax/wonder-box/gift-card-batch/redeemGiftCard")
    suspend fun redeemGiftCard(@FieldMap map: Map<String, String>?): Result<Long>
}
