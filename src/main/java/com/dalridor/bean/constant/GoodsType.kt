/*
 * Integer goods codes; EXPERIENCE (0) and SPECIAL (2) differ from CourseType's like-named values
 * (2 and 6), so the two sets aren't interchangeable.
 */
package com.dalridor.bean.constant

object GoodsType {
    const val SYSTEM = 1

    // 特色早教体验课
    const val EXPERIENCE = 0

    // 特色早教课
    const val SPECIAL = 2

    // 精品早教课
    const val QUALITY = 3

    // 直播课
    const val EARLY_EXPERIENCE = 13

    //钢琴课
    const val PIANO = 30

    // 直播v1课
    const val EARLY_EXPERIENCE_V2 = 23
    /**
     * Live variants run 23 to 29 with no V3, matching CourseType's LIGHT_V codes.
     */
    const val EARLY_EXPERIENCE_V4 = 24
    const val EARLY_EXPERIENCE_V5 = 25
    const val EARLY_EXPERIENCE_V6 = 26
    const val EARLY_EXPERIENCE_V7 = 27
    const val EARLY_EXPERIENCE_V8 = 28
    const val EARLY_EXPERIENCE_V9 = 29

    //系统课体验订单
    const val LECTURE_EXPERIENCE = 110

    //系统课正式订单
    const val LECTURE = 100

    // 私域体验课
    const val PRIVATE_DOMAIN = 40
    /**
     * Private-domain codes 40 to 49 mirror CourseType's, one per number.
     */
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
