/*
 * Immutable value record of a hot item's counts, ids, cover and text.
 */
package com.dalridor.resource.bean

data class HotPointBean(
    val browseCount: Long,
    val collectCount: Long,
    val cover: String,
    val resourceId: Long,
    val resourceCategoryId: Long,
    val summary: String,
    val text: String,
    val title: String
)
