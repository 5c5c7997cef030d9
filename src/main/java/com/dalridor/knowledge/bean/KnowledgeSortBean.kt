/*
 * Immutable record for one knowledge category, whose children are held in subCategory as
 * SubCategory objects.
 */
package com.dalridor.knowledge.bean

data class KnowledgeSortBean(
    val cover: String,
    val createTime: String,
    val description: String,
    val hierarchicalRelationship: String,
    val id: String,
    val level: Int,
    val name: String,
    val parentId: String,
    val status: Int,
    val subCategory: List<SubCategory>,
    val updateTime: String
)
