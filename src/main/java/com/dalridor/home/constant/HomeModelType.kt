/*
 * Pairs each home module type with a numeric code and a label, and lazily builds a code-to-label
 * lookup on the first request.
 */
package com.dalridor.home.constant

enum class HomeModelType(val code: Int, val model: String) {
    BANNER(1, "banner"),
    SYSTEM(2, "系统课"),
    EXPERIENCE(3, "体验课"),
    SPECIAL(4, "专项课"),
    RESOURCE(7, "资源库推荐"),
    QUALITY(9, "精品课"),
    TEAM(6, "团队推荐"),
    LIGHT(13, "9.9轻课"),
    LIGHT_V2(23, "9.9轻课"),
    MALL(15, "单品玩具售卖商城"),
    LECTURE_EXPERIENCE(21, "哇讲堂引流课"),
    LECTURE_REGULAR(20, "哇讲堂正课"),
    PIANO(30, "哇钢琴"),
    ;

    companion object {
        private var map: HashMap<Int, String>? = null

        @Synchronized
        fun maps(): Map<Int, String> {
            // Synchronized, so the first calls build the map only once and later calls reuse it;
            // codes with no constant yield null, and LIGHT and LIGHT_V2 share one label under 13
            // and 23.
            return map ?: HashMap<Int, String>().also { hashMap ->
                map = hashMap
                values().forEach {
                    hashMap[it.code] = it.model
                }
            }
        }
    }
}
