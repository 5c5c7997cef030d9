/*
 * Lists order channels, each pairing an integer code with a display label, and builds a
 * code-to-label lookup on the first maps() call.
 */
package com.dalridor.order.constant

enum class OrderSource(val code: Int, val source: String) {
    SYSTEM(0, "系统"),
    TMAIL(1, "京东"),
    JD(2, "淘宝/天猫"),
    DOUY(3, "抖音"),
    REDBOOK(4, "小红书"),
    PINDD(5, "拼多多"),
    APP(6, "App"),
    SMALL_PROGRAM(7, "小程序"),
    H5(8, "H5"),
    AGENT(9, "代理商"),
    WWXX(10, "万物心选"),
    SCYX(11, "市场营销"),
    BD(12, "补录订单"),
    GIFT_CARD(13, "礼品卡");

    companion object {
        private var map: HashMap<Int, String>? = null

        /**
         * Synchronized so concurrent first calls fill the map only once; every later call returns
         * that same cached map.
         */
        @Synchronized
        fun maps(): Map<Int, String> {
            if (map == null) {
                map = hashMapOf()
                values().forEach {
                    map!!.put(it.code, it.source)
                }
            }
            return map!!
        }
    }
}
