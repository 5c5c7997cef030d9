package com.dalridor.bean.entity

//消息通知
data class NoticeTypeBean(
    val name: String,//消息类型名称
    val type: Int,//消息类型
    val unreadCount: Int,//未读消息数量
    val createTime: String,//最后消息时间
    val detail: String,//最后一条消息详情
)
