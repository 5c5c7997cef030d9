/*
 * Fills NoticeDetailActivity.json from the intent's "json" string extra when extras exist,
 * otherwise keeping the field's current value.
 */
package com.dalridor.notice.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `NoticeDetailActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast holds because NoticeDetailActivity calls inject with itself.
        val substitute = target as NoticeDetailActivity
        // getString with a default returns the existing json when the key is absent, so the field
        // is only overwritten when the extra is present.
        substitute.json =
            if (substitute.intent.extras == null) substitute.json else substitute.intent.extras!!.getString(
                "json",
                substitute.json
            )
    }
}
