/*
 * Immutable holder pairing a play authorization and request id with metadata for one video.
 */
package com.dalridor.course.bean

data class PlayAuthBean(
    val playAuth: String,
    val requestId: String,
    val videoMeta: VideoMeta
) {
    data class VideoMeta(
        val coverURL: String,
        val duration: Float,
        val status: String,
        val title: String,
        val videoId: String
    )
}
