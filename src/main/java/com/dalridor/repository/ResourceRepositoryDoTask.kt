package com.dalridor.repository

import com.dalridor.resource.bean.TaskParams
import com.dalridor.resource.net.ApiFactory

/**
 * 做任务
 * @param body [TaskParams]
 */
suspend fun doTask(body: TaskParams) = ApiFactory.getInstance().api.doTask(body)
