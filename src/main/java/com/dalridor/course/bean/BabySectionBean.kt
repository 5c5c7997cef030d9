/*
 * Mutable holder of a nullable section id and a baby id that defaults to zero.
 */
package com.dalridor.course.bean

class BabySectionBean {
    var sectionId: String? = null
    var babyId: Long = 0
}
