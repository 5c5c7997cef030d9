package com.dalridor.bean.constant

/**
 * Values 0 to 9 have no gaps, and 0 means the notice opens nothing.
 */
object NoticeJumpType {
    //不跳转
    const val NOJUMP = 0

    //h5跳转
    const val H5 = 1

    //物流
    const val LOGISTICS = 2

    //订单页
    const val ORDER = 3

    //系统体验课
    const val SYSTEM_COURSE = 4

    //特色体验课
    const val EXPERIENCE_COURSE = 5

    //优惠券
    const val COUPON = 6

    //特色正式课
    const val SPECIAL_COURSE = 7

    //精品正式课
    const val QUALITY = 8

    // 系统正式课
    const val LECTURE = 9
}
