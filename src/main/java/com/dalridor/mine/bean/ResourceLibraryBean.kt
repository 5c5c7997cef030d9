/*
 * Immutable resource record; as a plain class it lacks generated equals, hashCode, toString and
 * copy.
 */
package com.dalridor.mine.bean

/**
 * Every id here is a String, unlike MineInfoBean's Long ids.
 */
class ResourceLibraryBean(
    val aliResourceId: String,
    val aliStatus: Int,
    val createTime: String,
    val description: String,
    val duration: Int,
    val id: String,
    val userId: String,
    val lessonResourceId: String,
    val cover: String,
    val lessonId: String,
    val name: String,
    val snapshots: String,
    val playUrl: String,
    val sectionId: String,
    val streamInfo: String,
    val size: Long,
    val status: Int,
    val suffix: String,
    val title: String,
    val type: Int,
    val updateTime: String
)
