/*
 * Injector that ARouter runs for AddressActivity on inject(this): it copies the "json" string
 * extra into the activity's json field. If there are no extras or no such key, the field keeps its
 * current value.
 */
package com.dalridor.logistics.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting into AddressActivity
class `AddressActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AddressActivity
        // The current json value is passed as the fallback for a missing key.
        substitute.json =
            if (substitute.intent.extras == null) substitute.json
            else substitute.intent.extras!!.getString(
                "json",
                substitute.json
            )
    }

}
