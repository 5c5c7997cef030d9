/*
 * String identifiers for app modules, each a two-part hyphenated code.
 */
package com.dalridor.gather.constant

object ModuleType {
    const val HOME = "1-1"
    const val COURSE = "1-2"
    const val EARLY_EDU = "1-3"
    const val MINE = "1-4"
    const val KNOWLEDGE = "1-5"
}
