/*
 * Order lifecycle states with codes 0 through 8; maps() caches a code-to-label HashMap, so
 * maps()[2] returns PAID's label and an unknown code gives null.
 */
package com.dalridor.order.constant

enum class OrderStatus(val code: Int, val status: String) {
    PPAID(0, "待支付"),
    CANCELLED(1, "已取消"),
    PAID(2, "已支付"),
    SHIVERED(3, "已发货"),
    RECEIVED(4, "已收货"),
    COMPLETED(5, "已完成"),
    REFUNDING(6, "退款中"),
    REFUND_SHIPPED(7, "退款已发货"),
    REFUND(8, "已退款");

    companion object {
        private var map: HashMap<Int, String>? = null

        /**
         * Locking keeps two first callers from building separate maps.
         */
        @Synchronized
        fun maps(): Map<Int, String> {
            if (map == null) {
                map = hashMapOf()
                values().forEach {
                    map!![it.code] = it.status
                }
            }
            return map!!
        }
    }
}
