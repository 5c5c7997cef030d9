/*
 * Injector that ARouter runs for AddressListActivity: it reads the "select" and "currentId" intent
 * extras into the matching fields. When an extra is missing, the field keeps its value of false or
 * 0.
 */
package com.dalridor.logistics.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting into AddressListActivity
class `AddressListActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddressListActivity
        substitute.select = substitute.intent.getBooleanExtra("select", substitute.select)
        // Read as a Long, so the caller must put currentId with withLong, as
        // LogisticsService.addressList does.
        substitute.currentId = substitute.intent.getLongExtra("currentId", substitute.currentId)
    }

}
