/*
 * Copies the "monthAgeId" long extra from the launching intent into the activity's field whenever
 * ARouter injects that activity.
 */
package com.dalridor.course.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by the activity's class name plus "$$ARouter$$Autowired"
class `ExperienceCoursePayedActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as ExperienceCoursePayedActivity
        // When the intent lacks the extra, the field's current value, 0 by default, is passed back
        // as the fallback and kept.
        substitute.monthAgeId = substitute.intent.getLongExtra("monthAgeId", substitute.monthAgeId)
    }
}
