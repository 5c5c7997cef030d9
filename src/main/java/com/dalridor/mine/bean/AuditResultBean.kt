/*
 * Immutable record of one activity review with its ids, images, rule, review status, reviewer and
 * times, all times kept as strings.
 */
package com.dalridor.mine.bean

data class AuditResultBean(
    val activityId: Long,
    val activityName: String,
    val createTime: String,
    val id: Long,
    val images: String,
    val reviewStatus: Int,
    val reviewTime: String,
    val reviewUser: String,
    val reviewView: String,
    val rule: String,
    val status: Int,
    val updateTime: String,
    val userId: Long
)
