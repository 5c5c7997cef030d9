/*
 * Bundles a lecture's fields with two nested Classify values and a list of Week entries in one
 * immutable holder.
 */
package com.dalridor.course.bean

import java.util.ArrayList

/**
 * weekList is a mutable java.util.ArrayList, so code holding it can still add or remove weeks even
 * though the property cannot be reassigned.
 */
data class LectureGroupBean(
    val aliResourceId: String,
    val box: String,
    val buyStatus: Int,
    val categoryId: String,
    val categoryName: String,
    val expertVideo: String,
    val expertVideoCover: String,
    val feature: String,
    val monthAgeId: String,
    val monthEnd: Int,
    val monthStart: Int,
    val pilotFilm: String,
    val title: String,
    val topicTag: String,
    val tryLessonBuyStatus: Int,
    val type: Int,
    val expertCourse: Classify,
    val specialCourses: Classify,
    val weekList: ArrayList<Week>
)
