/*
 * Holds an immutable record for one expert, with a nested list of tag id and name pairs; every
 * field is non-null.
 */
package com.dalridor.home.bean

data class ExpertBean(
    val avatar: String,
    val background: String,
    val createTime: String,
    val id: Long,
    val introduction: String,
    val name: String,
    val position: String,
    val status: Int,
    val tagLists: List<TagLists>,
    val translationName: String,
    val h5Url: String,
    val tagName: String,
    val updateTime: String

){
    /**
     * Each tag pairs a numeric id with its name.
     */
    data class TagLists(
        val id: Long,
        val tagName: String
    )
}
