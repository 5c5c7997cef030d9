/*
 * Mirrors CategoryBean's nine fields, except id defaults to "0" when construction omits it.
 */
package com.dalridor.knowledge.bean

data class ChildCategoryBean(
    val createTime: String,
    val description: String,
    val hierarchicalRelationship: String,
    val id: String = "0",
    val level: Int,
    val name: String,
    val parentId: Int,
    val status: Int,
    val updateTime: String
)
