/*
 * Describes an experience course: title, tag, status and video fields, plus a list of sections,
 * each with its media, summary, rating and playback progress.
 */
package com.dalridor.course.bean

data class ExperienceCourseBean(
    val box: String,
    val experienceVoList: List<ExperienceVo>,
    val expertVideo: Int,
    val expertVideoCover: String,
    val pilotFilm: String,
    val status: Int,
    val title: String,
    val topicTag: String,
) {
    /**
     * courseStatus is the only var, so it can change in place, yet it still counts in equals and
     * hashCode.
     */
    data class ExperienceVo(
        val aliResourceId: String,
        val categoryName: String,
        val categoryCover: String,
        val cover: String,
        val sectionId: String,
        val sectionSummary: String,
        val duration: Long,
        val tagName: String,
        val sectionEvaluation: String,
        val evaluationStars: Int,
        val playProgress: Int,
        var courseStatus: Int,
        val title: String
    )
}
