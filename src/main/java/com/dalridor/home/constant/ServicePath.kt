/*
 * Path string constants under the /home group, inlined at compile time.
 */
package com.dalridor.home.constant

object ServicePath {

    const val SHARE_REPORT = "/home/shareReport"

    const val EVALUATION = "/home/evaluation"

    const val HOME = "/home/home"
}
