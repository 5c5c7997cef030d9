/*
 * Passes the resource id to the shared API's uncollection call.
 */
package com.dalridor.repository

import com.dalridor.net.entity.Result
import com.dalridor.resource.net.ApiFactory

suspend fun uncollection(resourceId:Long):Result<Any> = ApiFactory.instance.api.uncollection(resourceId)
