package com.dalridor.mine.bean

/**
 * *******************************************************************************************************************
 * * 描    述 :邀请记录的实体类
 * *******************************************************************************************************************
 */
data class InviteRecordBean(
    val createTime: String,
    val firstOrderStatus: Int,
    val id: Long,
    val source: Int,
    val userId: String,
    val userMobile: String
)
