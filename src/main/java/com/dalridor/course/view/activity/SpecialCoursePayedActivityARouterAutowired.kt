/*
 * Copies the monthAgeId, courseType and fromHomePage intent extras into the matching fields of
 * SpecialCoursePayedActivity, keeping each field's current value when its extra is absent; the
 * activity triggers this through ARouter inject in init.
 */
package com.dalridor.course.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `SpecialCoursePayedActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)

        // Any other target type makes this cast throw.
        target as SpecialCoursePayedActivity

        target.monthAgeId = target.intent.getLongExtra("monthAgeId", target.monthAgeId)
        target.courseType = target.intent.getIntExtra("courseType", target.courseType)
        target.fromHomePage = target.intent.getIntExtra("fromHomePage", target.fromHomePage)

    }
}
