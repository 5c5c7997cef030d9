package com.dalridor.home.viewmodel

import com.blankj.utilcode.util.ToastUtils
import com.dalridor.home.bean.PurchaseStatusBean

import kotlinx.coroutines.flow.FlowCollector

internal object PurchaseError :
    suspend (FlowCollector<PurchaseStatusBean?>, Throwable) -> Unit {
    override  suspend fun invoke(
        p1: FlowCollector<PurchaseStatusBean?>,
        p2: Throwable,
    )  {
        // The failure only shows a short toast; purchaseStatus keeps its last value.
        ToastUtils.showShort(p2.message)
    }

}
