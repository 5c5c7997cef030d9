/*
 * Immutable points record; points and tatalPoints are Int, while all three time fields are kept as
 * strings.
 */
package com.dalridor.mine.bean

data class PointsBean(
    val content: String,
    val createTime: String,
    val delayTime: String,
    val delayType: Int,//0：不延时 ，1：延时
    val description: String,
    val id: Long,
    val points: Int,
    val status: Int,
    val taskId: Int,
    val tatalPoints: Int,
    val title: String,
    val updateTime: String,
    val userId: Long
)
