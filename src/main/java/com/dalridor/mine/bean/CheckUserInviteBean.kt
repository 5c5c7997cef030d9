/*
 * Holds an invite check result together with a share-or-update mode that is set outside the
 * constructor.
 */
package com.dalridor.mine.bean

/**
 * shareOrUpdate is declared in the body, so equals, hashCode, copy and toString ignore it, and a
 * copy starts again at SHARE.
 */
data class CheckUserInviteBean(
    val classInfo: List<ClassInfo>,
    val type: Int
) {
    // 用于判断是分享还是更新
    var shareOrUpdate = SHARE

    companion object {
        const val SHARE = "share"
        const val UPDATE = "update"
    }

    data class ClassInfo(
        val content: String,
        val jumpType: Int,
        val jumpUrl: String,
        val modelName: String,
        val modelType: Int,
        val monthAgeId: Long,
        val orderId: Long,
        val pic: String,
        val sort: Int,
        val title: String
    )
}
