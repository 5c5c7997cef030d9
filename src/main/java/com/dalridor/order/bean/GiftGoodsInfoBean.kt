/*
 * Holds one gift item's data: cover image, name, quantity, quality level, and related course
 * category, month-age and course count.
 */
package com.dalridor.order.bean

data class GiftGoodsInfoBean(
    val cover: String,
    val goodsId: String,
    val goodsName: String,
    val goodsNum: Int,
    val goodsQuality: Int,
    val relevanceCoursesCategory: String,
    val relevanceCoursesCategoryName: String,
    val relevanceCoursesNum: String,
    val relevanceMonthAge: String,
    val relevanceMonthAgeId: String
)
