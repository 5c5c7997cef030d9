/*
 * Sets EncyclopediaActivity.position from the "position" int extra when ARouter injects into that
 * activity.
 */
package com.dalridor.resource.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Fills the activity's autowired fields from the intent extras
class `EncyclopediaActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = target as EncyclopediaActivity
        // When the extra is missing, getIntExtra returns the current position, 0 unless set
        // earlier, so injection never overwrites it with anything else.
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
    }
}
