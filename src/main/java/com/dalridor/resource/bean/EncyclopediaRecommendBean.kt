/*
 * Immutable value record for one recommended item: counts, ids, cover strings in three sizes, text
 * and track fields, with generated value equality and copy.
 */
package com.dalridor.resource.bean

data class EncyclopediaRecommendBean(
    val browseCount: Long,
    val collectCount: Long,
    val collectionId: Long,
    val cover: String,
    val coverUrlLarge: String,
    val coverUrlMiddle: String,
    val coverUrlSmall: String,
    val duration: Int,
    val playSize64: Int,
    val resourceId: Long,
    val summary: String,
    val text: String,
    val title: String,
    val trackId: Long,
    val trackTitle: String
)
