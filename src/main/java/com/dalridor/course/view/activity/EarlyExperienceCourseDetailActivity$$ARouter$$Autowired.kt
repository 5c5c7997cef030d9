/*
 * Fills the activity's url and goodsType from its launch intent when ARouter injects it, keeping
 * each field's current value when the extra is missing; the activity's init calls inject before it
 * reads either field.
 */
package com.dalridor.course.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name when injecting the activity
class `EarlyExperienceCourseDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService : SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation (SerializationService::class.java)
        val substitute: EarlyExperienceCourseDetailActivity = `object` as EarlyExperienceCourseDetailActivity
        // getIntExtra already falls back to the default when extras are absent, so only the string
        // read needs the explicit null check.
        substitute.url = if (substitute.intent.extras == null) substitute.url else substitute.intent.extras!!.getString("url", substitute.url)
        substitute.goodsType = substitute.intent.getIntExtra("goodsType", substitute.goodsType)
    }
}
