/*
 * Adds a suspending getMineInfo to MineRepository that returns the API call's Result unchanged.
 */
package com.dalridor.mine.repository

import com.dalridor.mine.bean.MineInfoBean
import com.dalridor.mine.net.ApiFactory
import com.dalridor.net.entity.Result

suspend fun MineRepository.getMineInfo(): Result<MineInfoBean> {
    return ApiFactory.instance.getApi().getMineInfo()
}
