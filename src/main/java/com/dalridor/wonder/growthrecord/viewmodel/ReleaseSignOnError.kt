/*
 * A flow error handler that only shows the throwable's message as a short toast.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import com.blankj.utilcode.util.ToastUtils
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.releaseSignOnError(it:Throwable) = ToastUtils.showShort(it.message)
