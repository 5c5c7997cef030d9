/*
 * Reports a failed service-phone fetch by showing the exception message in a short toast.
 */
package com.dalridor.mine.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.dalridor.bean.entity.ConfigBean
import com.dalridor.mine.bean.ServicePhone

import kotlinx.coroutines.flow.FlowCollector

// 获取服务热线电话号码
suspend fun FlowCollector<ConfigBean<ServicePhone>?>.servicePhoneError(e: Throwable) {
    ToastUtils.showShort(e.message)
}
