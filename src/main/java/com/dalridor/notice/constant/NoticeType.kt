/*
 * Defines the three notice categories, each pairing a numeric code with its display label.
 */
package com.dalridor.notice.constant

enum class NoticeType(val code: Int, val status: String) {
    //1=活动消息，2=订单助手，3=系统消息
    ACTIVE(1, "活动消息"),

    ORDER(2, "订单助手"),

    SYSTEM(3, "系统消息");


    companion object {
        private var map: HashMap<Int, String>? = null

        @Synchronized
        fun maps(): Map<Int, String> {
            // Filled once on first call; later calls return the same map, so maps()[2] gives
            // ORDER's label.
            if (map == null) {
                map = HashMap<Int, String>()
                for (item in NoticeType.values()) {
                    map!![item.code] = item.status
                }
            }
            return map!!
        }

    }
}
