package com.dalridor.course.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name and uses it to fill url and title from the intent extras.
class `PianoCourseDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    /**
     * With no extras, url and title keep their defaults; a missing key also keeps the current
     * value.
     */
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws ClassCastException if target is not a PianoCourseDetailActivity.
        val substitute = target as PianoCourseDetailActivity
        substitute.url = if (substitute.intent.extras == null) substitute.url else substitute.intent.extras!!.getString(
            "url",
            substitute.url
        )
        substitute.title = if (substitute.intent.extras == null) substitute.title else substitute.intent.extras!!.getString(
            "title",
            substitute.title
        )
    }
}
