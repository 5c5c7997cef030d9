/*
 * Stores an emitted config's service-phone payload in the view model, both as observable data and
 * as a plain string.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.bean.entity.ConfigBean
import com.dalridor.mine.bean.ServicePhone

import kotlinx.coroutines.flow.FlowCollector

class ServicePhoneCollector(viewModel: MineViewModel) : FlowCollector<Any?> {
    // 获取服务热线电话号码
    private var viewModel = viewModel
    override suspend fun emit(value: Any?) {
        // A null config, or a null payload, leaves the string empty rather than null.
        val globalConfig = value as ConfigBean<*>?
        viewModel.globalConfig.value = globalConfig?.dataJsonObj as ServicePhone?
        viewModel.servicePhone = if (globalConfig == null) {
            ""
        } else {
            (globalConfig.dataJsonObj as ServicePhone?)?.servicePhone.orEmpty()
        }
    }

}
