/*
 * Holds one search result as immutable fields and implements MultiItemEntity by reporting its type
 * field as the item type, so a multi-item list adapter can choose the row layout per result.
 */
package com.dalridor.resource.bean

import com.chad.library.adapter.base.entity.MultiItemEntity

data class SearchResultBean(
    val albumIntro: String,
    val albumsCategoryName: String,
    val browseCount: Long,
    val collectCount: Int,
    val contentNum: Int,
    val contentType: Int,
    val cover: String,
    val id: Long,
    val includeTrackCount: Int,
    val listenCategoryName: String,
    val name: String,
    val summary: String,
    val playCount: Long,
    val resourceCategoryId: Long,
    val resourceId: Long,
    val tags: String,
    val text: String,
    val type: Int,
) : MultiItemEntity {
    /**
     * Returns type unchanged, so two results with the same type value share one view type.
     */
    override val itemType: Int
        get() = type
}
