package com.dalridor.bean.entity

//消息通知
class NoticeInfo {
    /**
     * Every field is nullable and starts as null, so a push extra or list item missing a key still
     * parses with fastjson. detail holds NoticeDetail as raw JSON text.
     */
    var id: String? = null
    var title: String? = null
    var createTime: String? = null//创建时间
    var detail: String? = null//消息详情 json，对应 NoticeDetail
    var type: Int? = null//消息类型 1=活动消息，2=订单助手，3=系统消息
    var status: Int? = null//2=未读
    var jumperType: Int? = null//跳转类型 1-webview 2-物流 3-订单详情 4、5、7、8-消息详情 6-优惠券 9-授课视频
    var jumpUrl: String? = null//跳转链接
    var typremindTypee: Int? = null//提醒类型 3-录播课通知
    var sectionId: String? = null//小节id
    var monthAgeId: String? = null//月龄id
    var babyId: String? = null//宝宝id
    var monthAge: Int? = null//月龄
    var userId: String? = null
}
