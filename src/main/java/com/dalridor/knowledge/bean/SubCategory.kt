/*
 * Data record for one subcategory nested in a KnowledgeSortBean.
 */
package com.dalridor.knowledge.bean

data class SubCategory(
    val cover: String,
    val createTime: String,
    val description: String,
    val hierarchicalRelationship: String,
    val id: String,
    val level: Int,
    val name: String,
    val parentId: String,
    val status: Int,
    val updateTime: Any,
) {
    /**
     * Declared outside the constructor, so the data class's equals, hashCode, copy and toString
     * ignore it.
     */
    var firstId: String = ""
}
