/*
 * Suspending MineRepository extension that passes source unchanged to getTaskList and returns its
 * TaskBean list Result.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.bean.TaskBean
import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun MineRepository.getTaskList(
    source: Int
): Result<List<TaskBean>> {
    return ApiFactory.instance.getApi().getTaskList(source)
}
