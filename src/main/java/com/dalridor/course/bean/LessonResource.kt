package com.dalridor.course.bean

/**
 * 说明 课时资源文件
 */
data class LessonResource(
    val aliResourceId: String,
    val aliStatus: Int,
    val createTime: String,
    val description: String,
    val duration: Int,
    val id: String,
    val lessonId: String,
    val name: String,
    val playUrl: String,
    val sectionId: String,
    val size: Long,
    val status: Int,
    val suffix: String,
    val title: String,
    val type: Int,
    val updateTime: String
)
