/*
 * Lists course modules by numeric code and display label, and lazily builds one code-to-label map
 * that every caller shares.
 */
package com.dalridor.mine.constant

enum class CourseModelType(val code: Int, val model: String) {

    BANNER(1, "banner"),
    SYSTEM(2, "系统课"),
    EXPERIENCE(3, "体验课"),
    SPECIAL(4, "专项课"),
    RESOURCE(7, "资源库推荐"),
    QUALITY(9, "精品课"),
    TEAM(6, "团队推荐"),
    LIGHT(10, "9.9轻课");

    companion object {
        private var map: HashMap<Int, String>? = null

        /**
         * Synchronized so the map is built only once; every later call returns the same mutable
         * instance.
         */
        @Synchronized
        fun maps(): MutableMap<Int, String> {
            if (map == null) {
                map = hashMapOf()
                for (value in values()) {
                    map!![value.code] = value.model
                }
            }
            return map!!
        }
    }
}
