/*
 * Holds one record's title, category, feature text, codes for status, type and buy status, a month
 * start and end, and video fields as immutable values.
 */
package com.dalridor.resource.bean

/**
 * Both timestamps stay plain strings, so nothing here parses or checks their format.
 */
data class ResourceMonthBean(
    val box: String,
    val buyStatus: Int,
    val categoryId: Long,
    val createTime: String,
    val expertVideo: Int,
    val expertVideoCover: String,
    val feature: String,
    val id: Long,
    val monthEnd: Int,
    val monthStart: Int,
    val pilotFilm: String,
    val status: Int,
    val title: String,
    val topicTag: String,
    val type: Int,
    val updateTime: String
)
