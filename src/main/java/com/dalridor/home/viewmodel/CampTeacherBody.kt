package com.dalridor.home.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * 空的挂起处理(不做任何事)
 */
val campTeacherBody: suspend FlowCollector<Long>.() -> Unit = {

}
