/*
 * Holds one activity goods record as immutable values with no logic; data class equality and copy
 * use every field.
 */
package com.dalridor.order.bean

/**
 * Price-like fields mix types: currentPrice is Double, goodsSourcePrice Int, and price and
 * upperCount are Strings needing parsing for arithmetic.
 */
data class ActiveGoodsDetailBean(
    val activityId: Long,
    val baseMonthCount: Int,
    val cardType: Int,
    val cover: String,
    val createTime: String,
    val currentPrice: Double,
    val descripte: String,
    val goodsCategoryId: Long,
    val goodsCover: String,
    val goodsDetail: String,
    val goodsId: Long,
    val goodsName: String,
    val goodsQuality: Int,
    val goodsSkuId: Long,
    val goodsSkuName: String,
    val goodsSourcePrice: Int,
    val id: Long,
    val inviteCount: Int,
    val isReachUpperLimit: String,
    val isReceivedGift: Int,
    val price: String,
    val receiveCount: Int,
    val sort: Int,
    val status: Int,
    val title: String,
    val type: Int,
    val updateTime: String,
    val upperCount: String
)
