/*
 * Immutable course-package record holding text fields, a monthStart–monthEnd range, integer status
 * codes and one nested SpecialCourses; weekList is typed Any, so readers must check its runtime
 * type before use.
 */
package com.dalridor.course.bean

data class SpecialCoursePackagesBean (
    val aliResourceId: String,
    val box: String,
    val buyStatus: Int,
    val categoryId: String,
    val categoryName: String,
    val expertCourse: String,
    val expertVideo: String,
    val expertVideoCover: String,
    val feature: String,
    val monthAgeId: Long,
    val monthEnd: Int,
    val monthStart: Int,
    val pilotFilm: String,
    val specialCourses: SpecialCourses,
    val title: String,
    val topicTag: String,
    val tryLessonBuyStatus: String,
    val type: Int,
    val weekList: Any
)
