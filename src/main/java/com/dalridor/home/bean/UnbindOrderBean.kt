/*
 * Holds one order entry as returned by the Api's getUnbindBabyOrderList call.
 */
package com.dalridor.home.bean

data class UnbindOrderBean(
        val babyId: Long,
        val goodsImg: String,
        val goodsName: String,
        val id: Long,
        val orderFrom: Int,
        val userId: Long
)
