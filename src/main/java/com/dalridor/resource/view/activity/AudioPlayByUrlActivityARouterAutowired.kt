/*
 * Sets AudioPlayByUrlActivity.url from the "url" string extra when ARouter injects into that
 * activity.
 */
package com.dalridor.resource.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's autowired fields from the intent extras
class `AudioPlayByUrlActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // Throws ClassCastException if given any other target.
        val substitute = target as AudioPlayByUrlActivity
        // Falls back to the current url when there are no extras or the key is absent.
        substitute.url = substitute.intent.extras?.getString("url", substitute.url) ?: substitute.url
    }
}
