/*
 * Immutable data classes holding a paged response: page counters at the top level, plus nested
 * lists of sort orders and content records. Every scalar, counts and flags included, is a non-null
 * String, so callers must parse numbers themselves.
 */
package com.dalridor.knowledge.bean

data class ContentCategoryBean(
    val countId: String,
    val current: String,
    val hitCount: String,
    val maxLimit: String,
    val optimizeCountSql: String,
    val pages: String,
    val searchCount: String,
    val size: String,
    val total: String,
    val orders: List<OrdersBean>,
    val records: List<RecordsBean>
) {
    /**
     * Pairs a column name with its asc flag, also kept as a String.
     */
    data class OrdersBean(
        val asc: String,
        val column: String
    )

    /**
     * One content record; its timestamps and ids stay raw Strings.
     */
    data class RecordsBean(
        val author: String,
        val categoryId: String,
        val cover: String,
        val createTime: String,
        val id: String,
        val secondaryClassificationId: String,
        val status: String,
        val summary: String,
        val text: String,
        val title: String,
        val trackId: String,
        val trackType: String,
        val updateTime: String
    )
}
