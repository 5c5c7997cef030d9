/*
 * Copies the newSource, position and playBackground intent extras into an AudioPlayActivity,
 * keeping each field's current value when its extra is absent; AudioPlayActivity.init triggers it
 * through ARouter's inject.
 */
package com.dalridor.resource.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `AudioPlayActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as AudioPlayActivity
        substitute.newSource = substitute.intent.getBooleanExtra("newSource", substitute.newSource)
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
        substitute.playBackground =
            substitute.intent.getBooleanExtra("playBackground", substitute.playBackground)
    }
}
