/*
 * Immutable data class holding one course card's prices, promotion, purchase and box-count fields.
 */
package com.dalridor.course.bean

data class SystemCourseCardBean(
    val cardImg: String,
    val cardName: String,
    val cardType: Int,
    val createTime: String,
    val currentPrice: Long,
    val discount: Int,
    val promotionsCount: Int,
    val promotionsStatus: Int,
    val discountExpireTime: String,
    val id: Long,
    val sourcePrice: Long,
    val monthPrice: Long,
    val userType: Int,
    val buyStatus: Int,  // 0  还未购买 1 已购买
    val boxCount: Int,
    val allBoxCount: Int,
    val boxPrice: Long ,
    val hotCart: Boolean,

) {

    /**
     * Declared in the body, so equals, hashCode, copy and toString ignore it, and a copied card
     * starts unselected.
     */
    var select = false // 是否选中

}
