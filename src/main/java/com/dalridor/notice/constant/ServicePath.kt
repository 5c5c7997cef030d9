package com.dalridor.notice.constant

//notice 模块
object ServicePath {

    //公告列表
    const val NOTICE = "/notice/notice"

    //公告详情
    const val NOTICE_DETAIL = "/notice/notice_detail"

}
