/*
 * Video entry whose playback flags, declared in the body, stay out of equals, hashCode and copy.
 */
package com.dalridor.home.bean

data class Video(
    val coverFile: String,
    val name: String,
    val sort: String,
    val url: String
) {
    var isPlaying: Boolean = false
    var isComplete: Boolean = false
    var isPause: Boolean = false
}
