/*
 * Immutable record of a baby entry, with numeric ids, profile fields and Int status flags.
 */
package com.dalridor.mine.bean

/**
 * The status-like fields stay raw Ints, and this class checks no allowed values.
 */
data class BindBabyBean(
    val avatar: String,
    val bindStatus: Int,
    val birthday: String,
    val createTime: String,
    val gender: Int,
    val id: Long,
    val isDefault: Int,
    val lastSectionId: Long,
    val name: String,
    val nick: String,
    val status: Int,
    val updateTime: String,
    val userId: Long,
    val userRelation: Int
)
