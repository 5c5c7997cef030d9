/*
 * Holds the route strings ServiceFactory uses to look up each module's provider; each value must
 * match the path under which that provider is registered with ARouter.
 */
package com.dalridor.service.constant

object ServicePath {
    /**
     * Every path has the form "/<module>/service". ARouter takes the first segment as the route
     * group, so each service sits in its own group.
     */
    const val MAIN_SERVER = "/main/service"
    const val HOME_SERVER = "/home/service"
    const val COURSE_SERVER = "/course/service"
    const val MINE_SERVER = "/mine/service"
    const val LOGIN_SERVER = "/login/service"
    const val ORDER_SERVER = "/order/service"
    const val LOGISTICS_SERVER = "/logistics/service"
    const val NOTICE_SERVER = "/notice/service"
    const val RESOURCE_SERVER = "/resource/service"
    const val ROBOT_SERVER = "/robot/service"
    const val MALL_SERVER = "/mall/service"
    const val GROWTH_RECORD_SERVER = "/growth_record/service"
    const val KNOWLEDGE_SERVER = "/knowledge/service"
}
