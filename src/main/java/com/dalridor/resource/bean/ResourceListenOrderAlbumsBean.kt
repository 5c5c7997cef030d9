/*
 * Holds one album's intro, tags, title, category name, three cover image URLs, and track and play
 * counts as immutable values.
 */
package com.dalridor.resource.bean

/**
 * Equality, hashing and copy are generated from all ten constructor properties.
 */
data class ResourceListenOrderAlbumsBean(
    val albumId: Long,
    val albumIntro: String,
    val albumTags: String,
    val albumTitle: String,
    val albumsCategoryName: String,
    val coverUrlLarge: String,
    val coverUrlMiddle: String,
    val coverUrlSmall: String,
    val includeTrackCount: Long,
    val playCount: Long
)
