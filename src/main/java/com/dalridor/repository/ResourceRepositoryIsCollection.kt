/*
 * Passes the id straight to the shared API's isCollection call.
 */
package com.dalridor.repository

import com.dalridor.net.entity.Result
import com.dalridor.resource.net.ApiFactory

suspend fun isCollection(id: Long): Result<Boolean> = ApiFactory.instance.api.isCollection(id)
