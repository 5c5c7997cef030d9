/*
 * When ARouter injects an AppraiseActivity, this copies the launch intent's "done" flag and
 * "sectionId" string into it. Each field keeps its current value when its extra is absent.
 */
package com.dalridor.course.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `AppraiseActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val target = `object` as AppraiseActivity
        target.done = target.intent.getBooleanExtra("done", target.done)
        val bundle = target.intent.extras
        // The extras bundle can be null when the intent carries none; then sectionId keeps its
        // default.
        target.sectionId = if (null == bundle) target.sectionId else bundle.getString("sectionId", target.sectionId)
    }
}
