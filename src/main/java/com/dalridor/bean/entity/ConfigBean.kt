/*
 * Immutable config record; T sets only the type of dataJsonObj.
 */
package com.dalridor.bean.entity

data class ConfigBean<T>(

    val createTime: String,
    val dataJson: String,
    val dataJsonObj:T,
    val id: Long,
    val status: Int,
    val type: Int,
    val updateTime: String
)
