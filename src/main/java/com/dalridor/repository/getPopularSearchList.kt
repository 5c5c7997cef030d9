/*
 * Suspends and returns the api's Result of plain search strings without any conversion.
 */
package com.dalridor.repository

import com.dalridor.net.entity.Result
import com.dalridor.resource.net.ApiFactory

suspend fun getPopularSearchList(): Result<List<String>> {
    return ApiFactory.instance.api.getPopularSearchList()
}
