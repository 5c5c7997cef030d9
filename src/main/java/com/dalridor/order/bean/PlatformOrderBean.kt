/*
 * Immutable summary of one platform order, with goods details and integer-coded source, type and
 * status.
 */
package com.dalridor.order.bean

data class PlatformOrderBean(
    val erpOrderNo: String ,
    val goodsImg: String,
    val goodsName: String,
    val goodsType: Int,//商品类型
    val orderFrom: Int, //订单来源
    val orderId: Long,
    val orderStatus: Int//订单状态
)
