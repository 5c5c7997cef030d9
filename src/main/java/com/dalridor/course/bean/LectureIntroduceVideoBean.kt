/*
 * Pairs a video's address with its cover image as two required strings.
 */
package com.dalridor.course.bean

data class LectureIntroduceVideoBean(
    val videoCover: String,
    val videoUrl: String
)
