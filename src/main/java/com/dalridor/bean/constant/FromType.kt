/*
 * Integer source codes: HOME is 1, COURSE is 2.
 */
package com.dalridor.bean.constant

object FromType {
    const val HOME = 1

    const val COURSE = 2
}
