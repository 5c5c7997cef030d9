/*
 * Holds one lecture record as immutable values; each must be supplied when it is built, since no
 * field is nullable or has a default.
 */
package com.dalridor.course.bean

/**
 * Equality, hashCode and copy all cover the seventeen fields.
 */
data class LectureExperienceMonthBean(
    val box: String,
    val buyStatus: Int,
    val categoryId: String,
    val createTime: String,
    val expertVideo: String,
    val expertVideoCover: String,
    val feature: String,
    val id: String,
    val isShow: Int,
    val monthEnd: Int,
    val monthStart: Int,
    val pilotFilm: String,
    val status: Int,
    val title: String,
    val topicTag: String,
    val type: Int,
    val updateTime: String
)
