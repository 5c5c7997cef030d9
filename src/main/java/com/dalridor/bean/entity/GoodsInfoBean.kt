/*
 * Holds one goods item's detail fields, with its SKU or card options nested as SkuOrCardVO
 * entries.
 */
package com.dalridor.bean.entity

//商品详情
data class GoodsInfoBean(
    val sourcePrice: Long,
    val currentPrice: Long,
    val goodsSkuCover: String,
    val goodsSkuName: String,
    val orderCardName: String,
    val upperCount: Int,
    val id: Long,
    val selfSale: Double,//自营标识
    val skuOrCardVOList: List<SkuOrCardVO>,
    val summary: String, //简介
    val boxDesc: String,//服务说明
    val introduceCover: String,
    val initSales:Int,//初始销量
    val actualSales:Int,//实际销量
) {
    /**
     * Equality and copy use every listed field, since this is a data class; its own
     * skuOrCardVOList is List<Any>, so nested items are not typed as SkuOrCardVO.
     */
    data class SkuOrCardVO(
        val currentPrice: Long,
        val goodsSkuCover: String,
        val goodsSkuName: String,
        val id: Long,//skuid
        val goodsId: Long,
        val goodsQuality: Int,
        val skuOrCardVOList: List<Any>,
        val summary: String,
        val handselStatus: Int,//是否标赠
    )
}
