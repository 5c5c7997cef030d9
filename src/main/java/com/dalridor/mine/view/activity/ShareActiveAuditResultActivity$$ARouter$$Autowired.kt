/*
 * Copies the "activityId" intent extra into a ShareActiveAuditResultActivity during ARouter
 * injection; the field keeps its current value when the extra or the whole extras bundle is
 * missing.
 */
package com.dalridor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShareActiveAuditResultActivity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if any other kind of object is passed in.
        val substitute = `object` as ShareActiveAuditResultActivity
        substitute.activityId = substitute.intent.extras?.getString("activityId", substitute.activityId) ?: substitute.activityId
    }
}
