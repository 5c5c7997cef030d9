package com.dalridor.mine.bean

/**
 * One growth record. images is a comma-separated url list and may be null.
 */
data class GrowthRecordBean(
    val id: Long,
    val title: String,
    val content: String,
    val createTime: String,
    val images: String?
)
