/*
 * Maps integer tracking status codes to display labels; codes 8 and 9 have no entry, so looking
 * them up in maps() gives null.
 */
package com.dalridor.logistics.constant

enum class LogisticsStatus(
        val code: Int,
        val status: String
) {
    ON_THE_WAY(0, "在途"),
    COLLECTION(1, "揽收"),
    DIFFICULT(2, "疑难"),
    SIGN(3, "签收"),
    REFUND(4, "退签"),
    DISPATCH(5, "派件"),
    RETURNED(6, "退回"),
    TRANSFER(7, "转投"),
    TO_BE_CLEARED(10, "待清关"),
    CLEARANCE(11, "清关中"),
    CLEARED(12, "已清关"),
    CLEARANCE_ERR(13, "清关异常"),
    REFUSE_TO_SIGN(14, "拒签");

    companion object {

        /**
         * Null until the first maps() call fills it; the lock keeps concurrent first calls from
         * building it twice.
         */
        private var map: HashMap<Int, String>? = null

        // Builds the code-to-status lookup on first use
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
