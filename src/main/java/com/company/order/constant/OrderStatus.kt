package com.company.order.constant

/**
 * 功能描述：订单状态
 */
object OrderStatus {
}
