/*
 * Immutable category record; equals, hashCode and copy cover all nine constructor fields.
 */
package com.dalridor.knowledge.bean

data class CategoryBean(
    val createTime: String,
    val description: String,
    val hierarchicalRelationship: String,
    val id: String,
    val level: Int,
    val name: String,
    val parentId: Int,
    val status: Int,
    val updateTime: String
)
