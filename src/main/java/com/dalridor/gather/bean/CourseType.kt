/*
 * Holds two integer constants, EXP as 0 and SYS as 1.
 */
package com.dalridor.gather.bean

object CourseType {
    const val EXP = 0
    const val SYS = 1
}
