/*
 * Fixed Int codes, numbered 1 to 4, identifying course kinds.
 */
package com.dalridor.course.constant

object CourseType {
    const val SYSTEM: Int = 1
    const val EXPERIENCE: Int = 2
    const val SENSE: Int = 3
    const val PAINTING: Int = 4
}
