/*
 * Maps any Throwable to a ServerException carrying a ResultEnum code and message. HTTP and
 * connection failures become NET_ERR, and an existing ServerException passes through. JSON or
 * parse failures become PARSE_ERR, and anything else becomes UNKNOW_ERR.
 */
package com.dalridor.net.handler

import com.alibaba.fastjson.JSONException
import com.blankj.utilcode.util.StringUtils
import com.dalridor.net.constant.ResultEnum
import com.dalridor.net.entity.ServerException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException
import retrofit2.HttpException

fun Throwable.handleException(throwable: Throwable = this): ServerException {
    var exception = ServerException()
    if (throwable is HttpException || throwable is ConnectException || throwable is UnknownHostException || throwable is SocketTimeoutException) {
        exception.code = ResultEnum.NET_ERR.code
        exception.message = ResultEnum.NET_ERR.message
    } else if (throwable is ServerException) {
        // The incoming instance itself is returned and mutated, so callers still holding it see
        // the filled-in message.
        exception = throwable
        if (StringUtils.isEmpty(exception.message)) {
            // For example, code 500 with an empty message gives SERVER_ERR.message followed by
            // "(500)".
            exception.message = ResultEnum.SERVER_ERR.message+"("+exception.code+")"
        }
    } else {
        if (throwable is JSONException || throwable is org.json.JSONException || throwable is ParseException) {
            exception.code = ResultEnum.PARSE_ERR.code
            exception.message = ResultEnum.PARSE_ERR.message
        } else {
            exception.code = ResultEnum.UNKNOW_ERR.code
            exception.message = ResultEnum.UNKNOW_ERR.message
        }
    }
    return exception
}
