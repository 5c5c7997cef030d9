/*
 * Immutable record of a section's text, category, tag and play progress, carrying a list of
 * LessonResourceBean; here sectionId is a String, not a Long.
 */
package com.dalridor.course.bean

import com.dalridor.bean.entity.LessonResourceBean

data class BabySectionRecordBean(
    val sectionId: String,
    val aliResourceId: String,
    val categoryName: String,
    val cover: String,
    val duration: Long,
    val playProgress: Int, // 播放进度
    val type: Int,
    val tagName: String,
    val sectionSummary: String,
    val title: String,
    val lessonResource: List<LessonResourceBean>,
)
