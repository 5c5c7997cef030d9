/*
 * Immutable result of order ids, a payType and a payParam string.
 */
package com.dalridor.order.bean

data class CreateOrderResultBean(
    val orderIdList: List<Long>,
    val payParam: String,
    val payType: Int
)
