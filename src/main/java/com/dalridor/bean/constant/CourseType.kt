package com.dalridor.bean.constant

/**
 * Codes are compared by value only. PIANO and UNIFY are both 30, so a code of 30 matches either
 * name. Live variants run 23 to 29, and private-domain variants run 40 to 49.
 */
object CourseType {
    //系统正式课
    const val SYSTEM = 1

    //体验课
    const val EXPERIENCE = 2

    // 感统课
    const val SENSE = 3

    // 美术课
    const val PAINTING = 4

    //精品正式课
    const val QUALITY = 7;

    //0元赠送课程
    const val SPECIAL = 6

    //直播课
    const val LIGHT = 13

    //钢琴课
    const val PIANO = 30

    //大师班直播
    const val MASTER = 16

    // 直播课v1
    const val LIGHT_V2 = 23
    const val LIGHT_V4 = 24
    const val LIGHT_V5 = 25
    const val LIGHT_V6 = 26
    const val LIGHT_V7 = 27
    const val LIGHT_V8 = 28
    const val LIGHT_V9 = 29

    //系统课体验订单
    const val LECTURE_EXPERIENCE = 110

    //系统课正式订单
    const val LECTURE = 100

    //统一订单目前用于钢琴
    const val UNIFY = 30

    // 私域体验课
    const val PRIVATE_DOMAIN = 40
    const val PRIVATE_DOMAIN_V1 = 41
    const val PRIVATE_DOMAIN_V2 = 42
    const val PRIVATE_DOMAIN_V3 = 43
    const val PRIVATE_DOMAIN_V4 = 44
    const val PRIVATE_DOMAIN_V5 = 45
    const val PRIVATE_DOMAIN_V6 = 46
    const val PRIVATE_DOMAIN_V7 = 47
    const val PRIVATE_DOMAIN_V8 = 48
    const val PRIVATE_DOMAIN_V9 = 49
}
