/*
 * Describes one category immutably, including a display status and a sort index.
 */
package com.dalridor.resource.bean

data class TuringCategoryBean(
    val id: String,
    val name: String,
    val picCover: String,
    val showStatus: Int,
    val sortIndex: Int
)
