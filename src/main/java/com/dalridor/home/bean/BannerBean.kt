/*
 * Banner record whose constructor fields alone drive equals, hashCode and copy; the body vars are
 * excluded.
 */
package com.dalridor.home.bean

data class BannerBean(
    val cover: String,
    val createTime: String,
    val id: Long,
    val sort: Int,
    val status: Int,
    val target: String,
    val targetType: Int,
    val updateTime: String
) {
    var monthAgeId: Long = 0
    var originTargetType :Int = 0
    var buyStatus: Int = 0
}
