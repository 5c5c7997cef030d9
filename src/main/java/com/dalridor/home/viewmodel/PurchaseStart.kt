package com.dalridor.home.viewmodel

import com.dalridor.home.bean.PurchaseStatusBean

import kotlinx.coroutines.flow.FlowCollector

/**
 * Start hook for the purchase flow; emits nothing before the result.
 */
internal object PurchaseStart :
    suspend (FlowCollector<PurchaseStatusBean?>) -> Unit {
    override  suspend fun invoke(
        collector: FlowCollector<PurchaseStatusBean?>
    ) {
        // Nothing to do when the flow starts.
    }
}
