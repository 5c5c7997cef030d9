/*
 * Forwards every purchase status emitted by a flow, including null, straight into the view model's
 * LiveData with no filtering.
 */
package com.dalridor.home.viewmodel

import com.dalridor.home.bean.PurchaseStatusBean

import kotlinx.coroutines.flow.FlowCollector

internal class PurchaseStatusCollector(private val viewModel: HomeViewModel) :
    FlowCollector<PurchaseStatusBean?> {
    override suspend fun emit(
        value: PurchaseStatusBean?,
    ) {
        viewModel.purchaseStatus.value = value
    }
}
