/*
 * Adds chainable suspend callbacks to Result: one runs with the payload on the success code, the
 * other runs with code and message on any other code.
 */
@file:JvmName("ResultKt")

package com.dalridor.net.entity

import com.dalridor.net.constant.ResultEnum
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.coroutineScope

suspend fun <T> Result<T>.doSuccess(successBlock: (suspend CoroutineScope.(T) -> Unit)? = null): Result<T> {
    // coroutineScope waits for any coroutines the block launches before the same Result is
    // returned.
    return coroutineScope {
        if (returncode == ResultEnum.SUCCESS.code) {
            successBlock?.invoke(this, result)
        }
        this@doSuccess
    }
}

suspend fun <T> Result<T>.doError(errorBlock: (suspend CoroutineScope.(Int, String) -> Unit)? = null): Result<T> {
    return coroutineScope {
        if (returncode != ResultEnum.SUCCESS.code) {
            errorBlock?.invoke(this, returncode, message)
        }
        this@doError
    }
}
