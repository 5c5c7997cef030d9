/*
 * Immutable data class holding one activity's type, cover, description, time window and status
 * fields.
 */
package com.dalridor.mine.bean

data class ActiveBean(
    val activityType: Int,
    val cover: String,
    val description: String,
    val endTime: String,
    val id: String,
    val isJoin: Int,
    val isEnd: Int,
    val target: String,
    val name: String,
    val startTime: String,
)
