/*
 * Handles a failed purchase-status flow by showing the error's message as a short toast, without
 * emitting anything or touching view model state.
 */
package com.dalridor.home.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.dalridor.home.bean.PurchaseStatusBean

import kotlinx.coroutines.flow.FlowCollector

internal object PurchaseError :
    suspend (FlowCollector<PurchaseStatusBean?>, Throwable) -> Unit {
    override  suspend fun invoke(
        collector: FlowCollector<PurchaseStatusBean?>,
        error: Throwable,
    )  {
        ToastUtils.showShort(error.message)
    }

}
