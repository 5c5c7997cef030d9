/*
 * Integer markers that tell special lecture courses (1) from all others (0).
 */
package com.dalridor.course.constant

object LectureCourseType {
    const val OTHERS = 0
    const val SPECIAL = 1
}
