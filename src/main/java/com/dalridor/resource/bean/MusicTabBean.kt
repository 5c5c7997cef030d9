/*
 * Immutable tab record; it is not a data class, so instances compare by reference.
 */
package com.dalridor.resource.bean

class MusicTabBean(
    val id: String,
    val parentId: String,
    val name: String,
    val description: String,
    val status: String,
    val hierarchicalRelationship: String,
    val level: Int
)
