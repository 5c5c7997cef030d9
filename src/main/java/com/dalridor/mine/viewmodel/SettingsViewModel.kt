/*
 * Logs the user out through the ILoginService from ServiceFactory, and does nothing if no service
 * is returned.
 */
package com.dalridor.mine.viewmodel

import com.dalridor.base.viewmodel.BaseViewModel
import com.dalridor.service.ServiceFactory
import com.dalridor.service.inf.ILoginService

class SettingsViewModel : BaseViewModel() {

    fun logout(){
        ServiceFactory.service(ILoginService::class)?.logout()
    }

}
