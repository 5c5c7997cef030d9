/*
 * Immutable value holding a name and two Long ids, compared by all three.
 */
package com.dalridor.resource.bean

data class EncyclopediaBean(
    val name: String, // 人体发育
    val resourceCategoryId: Long, // 3
    val resourceId: Long // 1
)
