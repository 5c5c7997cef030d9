/*
 * A suspending pass-through that returns the api object's purchase Result as is.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun purchase(): Result<Boolean> {
    return ApiFactory.instance.api.purchase()
}
