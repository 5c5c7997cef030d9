/*
 * Sends the given TaskParams body to the api's doTask call through mineNetwork.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.bean.param.TaskParams
import com.dalridor.mine.net.ApiFactory

suspend fun BaseMineRepository.doTask(body: TaskParams) = mineNetwork { ApiFactory.instance.api.doTask(body) }
