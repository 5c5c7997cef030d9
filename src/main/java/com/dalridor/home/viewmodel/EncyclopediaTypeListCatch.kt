package com.dalridor.home.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.dalridor.home.bean.EncyclopediaTypeBean
import kotlinx.coroutines.flow.FlowCollector

/**
 * 错误的处理(错误信息处理)
 */
val encyclopediaTypeListCatch: suspend FlowCollector<List<EncyclopediaTypeBean>>.(exception: Throwable) -> Unit = { exception ->
    ToastUtils.showShort(exception.message)
}
