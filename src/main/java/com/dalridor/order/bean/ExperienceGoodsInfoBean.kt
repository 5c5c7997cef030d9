/*
 * Immutable data holders for a goods item and its nested SKU or card entries, with equality and
 * copy generated.
 */
package com.dalridor.order.bean

data class ExperienceGoodsInfoBean(
    val currentPrice: Long,
    val goodsSkuCover: String,
    val goodsSkuName: String,
    val orderCardName: String,
    val id: Long,
    val selfSale: Double,
    val skuOrCardVOList: List<SkuOrCardVO>,
    val summary: String,
) {

    /**
     * Entries nest one level; the inner list is untyped.
     */
    data class SkuOrCardVO(
        val currentPrice: Long,
        val goodsSkuCover: String,
        val goodsSkuName: String,
        val id: Long,
        val skuOrCardVOList: List<Any>,
        val summary: String,
        val handselStatus: Int,
    )


}
