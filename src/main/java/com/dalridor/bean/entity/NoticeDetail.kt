/*
 * Mutable notice-detail holder whose six fields are non-null Strings that default to empty.
 */
package com.dalridor.bean.entity

//消息通知详情
class NoticeDetail {
    var id: String = ""
    var name: String = ""
    var img: String = ""
    var detail: String = ""
    var expressCode: String = ""
    var monthAgeId: String = ""
}
