/*
 * Route path constants for the order module, all under the /order/ prefix, covering coupons, the
 * exchange center, order list and detail, gift-card binding and unbinding, and order creation for
 * each kind of goods.
 */
package com.dalridor.order.constant

object ServicePath {
    const val COUPON = "/order/coupon"
    const val EXCHANGE_CENTER = "/order/exchange_center"

    // 礼品卡绑宝宝
    const val BIND_ORDER = "/order/bind_order"

    // 礼品卡解绑宝宝
    const val UNBIND = "/order/unbind_order"

    // 订单列表
    const val ORDER = "/order/order"

    // 订单详情
    const val ORDER_DETAIL = "/order/orderDetail"

    // 体验课收费订单
    const val EXPERIENCE_CREATE_ORDER = "/order/experience_create_order"

    // 教育产品收费订单
    const val SYSTEM_CREATE_ORDER = "/order/system_create_order"
    /**
     * Creation routes for the SPECIAL and QUALITY goods types.
     */
    const val SPECIAL_CREATE_ORDER = "/order/special_create_order"
    const val QUALITY_CREATE_ORDER = "/order/quality_create_order"

    // 课程商品创建订单
    const val GOODS_CREATE_ORDER = "/order/goods_create_order"

    // 智能钢琴创建订单
    const val PIANO_GOODS_SELECT = "/order/piano_create_order"

    // 智能钢琴 / 礼品卡 . 创建订单
    const val REWARD_CREATE_ORDER = "/order/reward_create_order"
}
