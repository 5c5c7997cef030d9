/*
 * Immutable detail of one course section, covering its cover images, rating, learning and playback
 * progress, unlock time and week, summary, and attached resources.
 */
package com.dalridor.course.bean

data class SectionDetailBean(
    val aliResourceId: String,
    val categoryCover: String,// 分类页面头图
    val categoryName: String,
    val courseStatus: Int,
    val cover: String,// 课程封面图
    val duration: Int,
    val evaluationStars: Int,// 老师评级
    val learnStatus: Int,
    val resourceLibraryList: List<ResourceLibraryBean>,
    val lessonResource: List<LessonResource>,
    val playProgress: Int,
    val sectionEvaluation: String,// 评价
    val sectionId: String,
    val sectionSummary: String,// 课时简介
    val tagName: String,// 备课详情标签
    val title: String,//课程标题
    val type: Int,
    val unlockTime: String,
    val week: Int
)
