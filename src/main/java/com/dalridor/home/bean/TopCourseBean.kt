/*
 * Holds two nullable HomeBean slots, left and right, both null until assigned.
 */
package com.dalridor.home.bean

class TopCourseBean {

    var left: HomeBean? = null

    var right: HomeBean? = null
}
