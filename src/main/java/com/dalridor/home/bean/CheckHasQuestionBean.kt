/*
 * Mutable holder of an integer type and an emptiness flag, defaulting to 0 and false.
 */
package com.dalridor.home.bean

class CheckHasQuestionBean() {
    var type: Int = 0
    var isEmpty: Boolean = false
}
