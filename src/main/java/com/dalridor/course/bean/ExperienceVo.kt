/*
 * Holds a course section's status, progress and media resource as immutable data-class properties,
 * plus one mutable display flag.
 */
package com.dalridor.course.bean

data class ExperienceVo(
    val aliResourceId: String,
    val categoryCover: String,
    val categoryName: String,
    val courseStatus: Int,
    val learnStatus: Int,
    val cover: String,
    val duration: Long,
    val evaluationStars: Int,
    val lessonResource: LessonResource,
    val playProgress: Int,
    val sectionEvaluation: String,
    val sectionId: String,
    val sectionSummary: String,
    val tagName: String,
    val title: String,
    val type: Int,
    val unlockTime: String,
    val week: Int,
) {
    /**
     * Declared in the body, so equals, hashCode, toString and copy ignore it; copies reset it to
     * false.
     */
    var showDay: Boolean = false
    /**
     * Nested rather than inner, so it holds no reference to the enclosing instance.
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
        val size: String,
        val status: Int,
        val suffix: String,
        val title: String,
        val type: Int,
        val updateTime: String
    )
}
