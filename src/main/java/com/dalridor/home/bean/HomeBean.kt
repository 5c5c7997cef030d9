/*
 * Holds one immutable entry with text, picture, jump type and URL, model type, sort value and
 * order id, all non-null.
 */
package com.dalridor.home.bean

data class HomeBean(
    val content: String,
    val jumpType: Int,
    val jumpUrl: String,
    val modelName: String,
    val modelType: Int,
    val monthAgeId: Long,
    val pic: String,
    val sort: Int,
    val title: String,
    val orderId: String
)
