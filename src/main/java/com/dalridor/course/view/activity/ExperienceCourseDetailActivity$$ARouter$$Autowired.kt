/*
 * Fills the activity's url from the "url" extra when ARouter injects it, keeping the current value
 * if the intent has no extras or lacks that key; init calls this before loading url.
 */
package com.dalridor.course.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting the activity
class `ExperienceCourseDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation (SerializationService::class.java)
        val substitute: ExperienceCourseDetailActivity = `object` as ExperienceCourseDetailActivity
        substitute.url = if (substitute.intent.extras == null) substitute.url else substitute.intent.extras!!.getString("url", substitute.url)
    }
}
