package com.dalridor.bean.entity

/**
 * 分页请求参数，作为 POST body 发送
 * Open so request bodies such as OrderParam and ActiveReqParams inherit the paging fields.
 */
open class PageParam {
    var pageNo: Int = 1//页码，从 1 开始
    var pageSize: Int = 10//每页数量
}
