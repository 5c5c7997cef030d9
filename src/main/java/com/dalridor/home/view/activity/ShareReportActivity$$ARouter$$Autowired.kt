/*
 * Copies the "reportId" extra from a ShareReportActivity's launch intent into its reportId field
 * when ARouter injects it, keeping the field's current value if the extra is missing.
 */
package com.dalridor.home.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShareReportActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Any object other than a ShareReportActivity makes this cast throw.
        val target = `object` as ShareReportActivity
        target.reportId = target.intent.extras?.getString("reportId", target.reportId) ?: target.reportId
    }
}
