/*
 * Mutable flags for a music browsing task and its points, kept only in memory.
 */
package com.dalridor.base.constant

object Cache {
    var TASK_OF_BROWSE_MUSIC = false
    var TASK_OF_BROWSE_MUSIC_POINTS = 0
}
