package com.dalridor.home.viewmodel

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误的处理(错误信息处理)
 */
val campTeacherCatch: suspend FlowCollector<Long>.(exception: Throwable) -> Unit = { exception ->
    ToastUtils.showShort(exception.message)
}
