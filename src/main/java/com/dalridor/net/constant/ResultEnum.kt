/*
 * Each result kind carries a code and a prompt text; the local kinds use -1 to -4.
 */
package com.dalridor.net.constant

/**
 * 接口返回码：SUCCESS和TOKEN_FAILURE来自后台，其余是本地请求失败时的分类
 */
enum class ResultEnum(val code: Int, val message: String) {
    SUCCESS(0, "成功"),
    TOKEN_FAILURE(401, "登录已失效，请重新登录"),
    NET_ERR(-1, "网络连接失败，请检查网络"),
    SERVER_ERR(-2, "服务器异常"),
    PARSE_ERR(-3, "数据解析错误"),
    UNKNOW_ERR(-4, "未知错误")
}
