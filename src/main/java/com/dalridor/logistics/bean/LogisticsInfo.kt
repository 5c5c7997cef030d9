/*
 * Models a tracking response as an integer state plus a list of timestamped entries, each with
 * area and text.
 */
package com.dalridor.logistics.bean

data class LogisticsInfo(val data: List<Data>, val state: Int) {
    data class Data(
        val areaCode: String,
        val areaName: String,
        val context: String,
        val ftime: String,
        val status: String,
        val time: String
    )
}
