/*
 * Immutable data holder pairing an image and a month-age id with a purchase flag, a jump type and
 * a jump URL.
 */
package com.dalridor.course.bean

data class LectureSystemCourseLinkBean(
    val buyMonthAge: Boolean,
    val imgUrl: String,
    val monthAgeId: Long,
    val jumpType: Int,
    val jumpUrl: String
)
