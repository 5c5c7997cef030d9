/*
 * Immutable lesson-group record; as a data class, its equality and copy use all six fields.
 */
package com.dalridor.course.bean

data class SpecialPackageX(
    val finishLesson: Int,
    val lessonGroupId: String,
    val lessonGroupName: String,
    val lessonGroupTagName: String,
    val totalLesson: Int,
    val unlockStatus: Int
)
