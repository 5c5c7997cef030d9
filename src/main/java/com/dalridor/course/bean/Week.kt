/*
 * Mutable holder for one week's month range, classify list and purchase state.
 */
package com.dalridor.course.bean

class Week {
    var week = 1
    var monthAgeId: String? = null
    var classifyList: ArrayList<Classify> = ArrayList()
    var monthStart = 1
    var buyStatus = 0
    var monthEnd = 1
}
