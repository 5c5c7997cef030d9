/*
 * Copies the "activityId" and "channelId" intent extras into a ShareActiveCreatePostersActivity
 * during ARouter injection. Each field keeps its current value when its extra, or the whole extras
 * bundle, is absent.
 */
package com.dalridor.mine.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `ShareActiveCreatePostersActivity$$ARouter$$Autowired`() : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws for any other object type.
        val substitute = `object` as ShareActiveCreatePostersActivity
        substitute.activityId = substitute.intent.extras?.getString("activityId", substitute.activityId) ?: substitute.activityId
        substitute.channelId = substitute.intent.extras?.getString("channelId", substitute.channelId) ?: substitute.channelId
    }
}
