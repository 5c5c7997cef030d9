/*
 * Names card kinds, each pairing a numeric code with a display label, and lazily builds one shared
 * code-to-label map on first use.
 */
package com.dalridor.course.constant

enum class CardType(val code: Int, val status: String) {
    YEAR(1, "年卡"),
    HARF_YEAR(2, "半年卡"),
    MONTH_COLLECT(3, "组合月卡"),

    REBY_YEAR(4, "reby年卡"),
    REBY_HARF_YEAR(5, "reby半年卡"),
    REBY_MONTH_COLLECT(6, "reby组合月卡"),

    QUARTERLY(7, "季卡"),
    MONTH(8, "月卡");

    companion object {
        private var map: HashMap<Int, String>? = null

        /**
         * Synchronized so concurrent first calls build the map only once; the codes 1 to 8 are
         * unique, so maps()[7] returns the label of QUARTERLY.
         */
        @Synchronized
        fun maps(): Map<Int, String> {
            if (map == null) {
                map = hashMapOf()
                CardType.values().forEach { type ->
                    map!![type.code] = type.status
                }
            }
            return map!!
        }
    }
}
