/*
 * Collects the route path strings that identify the pages of the mine module. Every value is a
 * const starting with "/mine/", so uses are inlined at compile time, and changing a path means
 * recompiling the code that references it.
 */
package com.dalridor.mine.constant

object ServicePath {
    /**
     * 我的模块
     */
    const val MINE = "/mine/mine"

    /**
     * 自我介绍
     */
    const val INTRODUCE = "/mine/introduce"

    /**
     * 绑定宝贝
     */
    const val BIND_BABY = "/mine/bind_baby"

    /**
     * 新增宝贝
     */
    const val ADD_BABY = "/mine/add_baby"

    /**
     * 审核结果
     */
    const val AUDIT_RESULT = "/mine/audit_result"

    /**
     * 修改审核
     */
    const val UPDATE_AUDIT_INFO = "/mine/update_audit_info"

    /**
     * 奖励记录
     */
    const val REWARD_RECORD_ACTIVE = "/mine/reward_record_active"

    /**
     * 分享有礼页面
     */
    const val SHARE_GIFT_ACTIVE = "/mine/share_gift_active"

    /**
     * 海报页面
     */
    const val SHARE_ACTIVE_POSTERS = "/mine/share_active_posters"

    /**
     * 海报创建页面
     */
    const val SHARE_ACTIVE_CREATE_POSTERS = "/mine/share_active_create_posters"
}
