/*
 * On every emission, whatever its value, reloads the baby list through the view model and then
 * asks the login service to refresh the user. If no login service is registered, the safe call
 * skips the refresh.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService
import kotlinx.coroutines.flow.FlowCollector

internal class ChangeBabyCollector(val viewModel: MineViewModel) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        viewModel.getBabyList()
        ServiceFactory.service(ILoginService::class)?.refreshUser()
    }
}
