/*
 * Maps each coupon status code to its display label, building one shared lookup on the first call
 * to maps.
 */
package com.dalridor.bean.constant

enum class CouponStatus(val code: Int, val status: String) {
    UNUSED(1, "未使用"),
    USED(2, "已使用"),
    EXPPIRES(3, "已过期"),
    ;

    companion object {
        private var map: HashMap<Int, String>? = null

        // Lazily builds the code -> status lookup
        @Synchronized
        fun maps(): Map<Int, String> {
            // Synchronized, so concurrent first calls build the map once; later calls reuse it.
            if (map == null) {
                map = HashMap()
                for (item in values()) {
                    map!![item.code] = item.status
                }
            }
            return map!!
        }
    }
}
