package com.dalridor.net.entity

/**
 * 接口失败：code为ResultEnum或后台返回的错误码，message为提示文字
 */
class ServerException(var code: Int = 0, override var message: String? = null) : Exception()
