/*
 * Immutable record for one copywriting entry, with Int status and type codes and String
 * timestamps.
 */
package com.dalridor.mine.bean

data class CopywritingRecordBean(
    val copywriting: String,
    val copywritingTime: String,
    val createTime: String,
    val id: String,
    val status: Int,
    val type: Int,
    val updateTime: String
)
