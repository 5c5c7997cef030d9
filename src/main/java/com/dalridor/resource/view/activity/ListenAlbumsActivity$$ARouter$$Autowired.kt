/*
 * Copies the int "type" extra from the activity's intent into its type field; if the extra is
 * absent, getIntExtra returns the field's current value, so the default is kept.
 */
package com.dalridor.resource.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * Injects the "type" extra into [ListenAlbumsActivity]; ARouter finds this class by its name.
 */
open class `ListenAlbumsActivity$$ARouter$$Autowired`  : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws if inject is given any other object.
        val substitute = target as ListenAlbumsActivity
         substitute.type = substitute.intent.getIntExtra("type", substitute.type)
    }
}
