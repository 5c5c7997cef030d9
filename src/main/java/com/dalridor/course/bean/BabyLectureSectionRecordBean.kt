/*
 * Immutable record of ids, display text, tags, status codes, play progress and duration; as a data
 * class, its equality and copy cover all eighteen constructor properties.
 */
package com.dalridor.course.bean

data class BabyLectureSectionRecordBean(
    val aliResourceId: String,
    val cover: String,
    val createTime: String,
    val id: Long,
    val lessonId: Long,
    val monthAgeId: Long,
    val resourceCover: String,
    val resourceLibraryId: Long,
    val sectionStatus: Int,
    val sortIndex: Int,
    val status: Int,
    val summary: String,
    val tagsName: List<String>,
    val title: String,
    val type: Int,
    val playProgress: Int,//资源播放进度
    val duration: Long,
    val updateTime: String,
)
