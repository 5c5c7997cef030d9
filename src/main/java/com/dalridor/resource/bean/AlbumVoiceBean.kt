/*
 * Holds immutable track data passed to the constructor, plus two mutable fields declared outside
 * it, so equals, hashCode, copy and toString ignore albumName and isPlaying.
 */
package com.dalridor.resource.bean

data class AlbumVoiceBean(
    val coverUrlLarge: String, //firstMomentBg0b7454161cda8ebea1e26d94f19022ee.png
    val coverUrlMiddle: String, //firstMomentBg0b7454161cda8ebea1e26d94f19022ee.png
    val coverUrlSmall: String, //firstMomentBg0b7454161cda8ebea1e26d94f19022ee.png
    val duration: Int,
    val playCount: Long,
    val trackId: Long,
    val trackTags: String,
    val trackTitle: String,
) {
    var albumName = ""
    var isPlaying = false
}
