/*
 * Holds path strings as compile-time constants; MAIN is the only one so far.
 */
package com.dalridor.wonderbox.constant

object ServicePath {
    const val MAIN = "/main/main"


}
