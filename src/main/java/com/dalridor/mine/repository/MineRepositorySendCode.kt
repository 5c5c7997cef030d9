/*
 * Hands the mobile string to the api's sendCode and returns its Result unchanged.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun sendCode(mobile: String): Result<Any?> {
    return ApiFactory.instance.api.sendCode(mobile)
}
