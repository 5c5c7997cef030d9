/*
 * Immutable record of user name, avatar, id, coupon count and resource ids.
 */
package com.dalridor.mine.bean

data class MineInfoBean(
    val aliResourceId: String,
    val couponCount: Int,
    val cover: String,
    val sectionId: Long,
    val title: String,
    val userAvatar: String,//用户头像
    val userId: Long,
    val userName: String//用户名字
)
