/*
 * Copies the route extras into MusicEnlightenActivity's fields when ARouter.inject is called from
 * init. Each extra is read with the field's current value as its default, so a missing extra
 * leaves the field unchanged.
 */
package com.dalridor.resource.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `MusicEnlightenActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        val substitute = `object` as MusicEnlightenActivity
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
        substitute.isPlay = substitute.intent.getBooleanExtra("isPlay", substitute.isPlay)
        // When the intent has no extras Bundle, voiceListJson keeps its current value.
        substitute.voiceListJson = if (null == substitute.intent.extras) substitute.voiceListJson else substitute.intent.extras!!
            .getString("voiceListJson", substitute.voiceListJson)
    }
}
