package com.dalridor.home.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.dalridor.home.bean.ExpertBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误的处理(错误信息处理)
 */
val expertListCatch: suspend FlowCollector<List<ExpertBean>>.(exception: Throwable) -> Unit = { exception ->
    ToastUtils.showShort(exception.message)
}
