/*
 * Immutable article detail record in which only collectionId can be reassigned, and it may be
 * null.
 */
package com.dalridor.resource.bean

/**
 * As a data class, equality and copy cover every constructor field, collectionId included, and
 * collectionId is the only optional argument, defaulting to null.
 */
data class ArticleDetailBean (
    val browseCount: Long, //2
    val collectCount: Long, //1
    var collectionId: Long? = null,
    val cover: String, //as/resource/cover/5a55b.jpg
    val coverUrlLarge: String, ////as/resource/cover/5a55b.jpg?x-image-process=style/l
    val coverUrlMiddle: String, ////as/resource/cover/5a55b.jpg?x-image-process=style/l
    val coverUrlSmall: String, ////as/resource/cover/5a55b.jpg?x-image-process=style/l
    val duration: Int,
    val playSize64: Int,
    val resourceId: Long, //1
    val summary: String, //退款，如果满足退款要求，将钱退回。
    val text: String,
    val title: String, //退款政策
    val trackId: Long, //1
    val trackTitle: String, //退款政策
)
