package com.dalridor.home.viewmodel

import com.dalridor.home.bean.ExpertBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 空的挂起处理(不做任何事)
 */
val expertInfoBody: suspend FlowCollector<ExpertBean>.() -> Unit = {

}
