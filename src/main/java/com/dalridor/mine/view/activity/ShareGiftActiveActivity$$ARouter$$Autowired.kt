/*
 * Reads the optional "activityId" string extra from the activity's intent into
 * ShareGiftActiveActivity.activityId when ARouter injection runs. It also looks up ARouter's
 * SerializationService first.
 */
package com.dalridor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShareGiftActiveActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as ShareGiftActiveActivity
        val intent = substitute.intent
        // The default argument and the elvis keep the field unchanged when the extra or the extras
        // bundle is missing.
        substitute.activityId = intent.extras?.getString("activityId", substitute.activityId) ?: substitute.activityId
    }
}
