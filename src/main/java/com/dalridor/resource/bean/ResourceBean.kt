/*
 * Immutable resource record of ids, names, cover, counts, tags and integer type codes, with
 * generated value equality and copy.
 */
package com.dalridor.resource.bean

data class ResourceBean(
    val albumIntro: String,
    val albumsCategoryName: String,
    val contentNum: Int,
    val contentType: Int,
    val cover: String,
    val id: Long,
    val includeTrackCount: Int,
    val item: String,
    val listenCategoryName: String,
    val name: String,
    val playCount: Long,
    val resourceId: Long,
    val tags: String,
    val type: Int
)
