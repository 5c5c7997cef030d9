/*
 * Immutable record of one order with its baby, user, address and goods details; every field is
 * non-null.
 */
package com.dalridor.order.bean

data class UnbindOrderBean (
    val babyId :Long,
    val address: String,
    val goodsImg: String,
    val goodsName: String,
    val id: Long,
    val orderFrom: Int,//订单来源
    val goodsQuality: Int,//商品品质
    val userId: Long
)
