/*
 * Copies the launch Intent's extras into a ShareActivePostersActivity's fields. Missing string or
 * int keys keep each field's current value, while uri is always overwritten and becomes null when
 * no Uri was passed.
 */
package com.dalridor.mine.view.activity

import android.net.Uri
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

/**
 * 对象注入模板（辅助注解注入）
 */
class `ShareActivePostersActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // Throws ClassCastException if target is any other type.
        val substitute = target as ShareActivePostersActivity
        substitute.activityId = substitute.intent.extras?.getString(
            "activityId",
            substitute.activityId
        ) ?: substitute.activityId
        substitute.channelId = substitute.intent.extras?.getString(
            "channelId",
            substitute.channelId
        ) ?: substitute.channelId
        substitute.position = substitute.intent.getIntExtra("position", substitute.position)
        substitute.uri = substitute.intent.getParcelableExtra<Uri>("uri")
    }
}
