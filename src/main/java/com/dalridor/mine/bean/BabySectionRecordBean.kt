/*
 * Holds one section record as an immutable value that combines playback fields with its attached
 * resources.
 */
package com.dalridor.mine.bean

import com.dalridor.bean.entity.LessonResourceBean

/**
 * As a data class, its equals, hashCode and copy use all twelve constructor fields, both lists
 * included.
 */
data class BabySectionRecordBean(
    val aliResourceId: String,
    val sectionId: String,
    val categoryName: String,
    val cover: String,
    val duration: Long,
    val playProgress: Int,
    val type: Int,
    val tagName: String,
    val sectionSummary: String,
    val title: String,
    val lessonResource: List<LessonResourceBean>,
    val resourceLibraryList: List<ResourceLibraryBean>,
)
