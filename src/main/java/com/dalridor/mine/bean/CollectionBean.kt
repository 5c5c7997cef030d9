/*
 * Immutable data class in which every field is required and none may be null.
 */
package com.dalridor.mine.bean

data class CollectionBean(
    val browseCount: Long,
    val collectCount: Int,
    val cover: String,
    val resourceCategoryId: Long,
    val resourceId: Long,
    val sourceType: Int,
    val summary: String,
    val title: String
)
