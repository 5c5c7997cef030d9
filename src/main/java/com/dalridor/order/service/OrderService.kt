/*
 * Exposes the order module's screens to other modules through ARouter. The class is registered
 * under ServicePath.ORDER_SERVER, and each method builds a postcard for a fixed order route,
 * attaches any ids as extras and navigates. No state is kept and init does nothing, so the methods
 * can be called in any order. The extra key names are the contract with the target screens, so a
 * renamed key here must be renamed there as well.
 */
package com.dalridor.order.service

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.service.inf.IOrderService

@Route(path = com.dalridor.service.constant.ServicePath.ORDER_SERVER)
class OrderService : IOrderService {
    /**
     * Required by the interface; nothing needs setting up, so the Context is not used.
     */
    override fun init(context: Context?) {
    }

    override fun order() {
        ARouter.getInstance().build("/order/order").navigation()
    }
    override fun orderDetail(orderId: Long) {
        // The order id travels as a Long extra under the key orderId.
        val postcard = ARouter.getInstance().build("/order/orderDetail")
        postcard.withLong("orderId", orderId)
        postcard.navigation()
    }
    override fun unbindOrder() {
        ARouter.getInstance().build("/order/unbind_order").navigation()
    }

    override fun createExperienceOrder(goodsType: Int, id: Long, monthAgeId: Long) {
        // The five create*Order methods that take goodsType, id and monthAgeId differ only in
        // their route: each sends goodsType as an Int and both ids as Longs under those same key
        // names.
        val postcard = ARouter.getInstance().build("/order/experience_create_order")
        postcard.withInt("goodsType", goodsType)
        postcard.withLong("id", id)
        postcard.withLong("monthAgeId", monthAgeId)
        postcard.navigation()
    }

    override fun createSpecialOrder(goodsType: Int, id: Long, monthAgeId: Long) {
        val postcard = ARouter.getInstance().build("/order/special_create_order")
        postcard.withInt("goodsType", goodsType)
        postcard.withLong("id", id)
        postcard.withLong("monthAgeId", monthAgeId)
        postcard.navigation()
    }

    override fun createSystemOrder(goodsType: Int, id: Long, monthAgeId: Long) {
        val postcard = ARouter.getInstance().build("/order/system_create_order")
        postcard.withInt("goodsType", goodsType)
        postcard.withLong("id", id)
        postcard.withLong("monthAgeId", monthAgeId)
        postcard.navigation()
    }

    override fun createPianoOrder(goodsType: Int, id: Long, monthAgeId: Long) {
        val postcard = ARouter.getInstance().build("/order/piano_create_order")
        postcard.withInt("goodsType", goodsType)
        postcard.withLong("id", id)
        postcard.withLong("monthAgeId", monthAgeId)
        postcard.navigation()
    }

    override fun createQualityOrder(goodsType: Int, id: Long, monthAgeId: Long) {
        val postcard = ARouter.getInstance().build("/order/quality_create_order")
        postcard.withInt("goodsType", goodsType)
        postcard.withLong("id", id)
        postcard.withLong("monthAgeId", monthAgeId)
        postcard.navigation()
    }

    override fun createGoodsOrder(id: Long) {
        // Goods orders carry only the id extra, unlike the goodsType, id and monthAgeId routes
        // above.
        val postcard = ARouter.getInstance().build("/order/goods_create_order")
        postcard.withLong("id", id)
        postcard.navigation()
    }
    override fun createRewardOrder(receiveJsonStr: String) {
        // The reward route gets its data as one string under receiveJsonStr, passed on without
        // parsing or checking.
        val postcard = ARouter.getInstance().build("/order/reward_create_order")
        postcard.withString("receiveJsonStr", receiveJsonStr)
        postcard.navigation()
    }

    override fun coupon() {
        ARouter.getInstance().build("/order/coupon").navigation()
    }

    override fun bindOrder() {
        ARouter.getInstance().build("/order/bind_order").navigation()
    }

    override fun exchangeCenter() {
        ARouter.getInstance().build("/order/exchange_center").navigation()
    }
}
