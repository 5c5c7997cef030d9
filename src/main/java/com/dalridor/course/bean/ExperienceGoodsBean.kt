/*
 * Holds one goods SKU with its price and summary, and a mutable select flag kept outside the
 * constructor.
 */
package com.dalridor.course.bean

data class ExperienceGoodsBean(
    val goodsSkuCover: String,
    val goodsSkuName: String,
    val id: Long,
    val monthAgeId: Long,
    val currentPrice: Long,
    val summary: String
) {
    // Not part of equals/hashCode/copy
    var select: Boolean=false
}
