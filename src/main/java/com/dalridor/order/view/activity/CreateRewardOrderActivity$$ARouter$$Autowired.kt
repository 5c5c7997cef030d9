/*
 * Fills a CreateRewardOrderActivity's receiveJsonStr from the intent extra of that name when the
 * router injects it; with no extras or no such key, the field keeps its value.
 */
package com.dalridor.order.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

open class `CreateRewardOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(target: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        // Any other target type fails here with a ClassCastException.
        val substitute = target as CreateRewardOrderActivity
        substitute.receiveJsonStr = substitute.intent.extras?.getString(
            "receiveJsonStr",
            substitute.receiveJsonStr
        ) ?: substitute.receiveJsonStr
    }
}
