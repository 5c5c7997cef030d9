/*
 * Copies launch extras into a CreateExperienceOrderActivity by key. Each field keeps its current
 * value as the default when its extra is absent.
 */
package com.dalridor.order.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreateExperienceOrderActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(
            SerializationService::class.java
        )
        // The cast throws if the target is any other type, so this only serves that activity.
        val substitute = target as CreateExperienceOrderActivity
        substitute.goodsType = substitute.intent.getIntExtra("goodsType", substitute.goodsType)
        substitute.id = substitute.intent.getLongExtra("id", substitute.id)
        substitute.monthAgeId = substitute.intent.getLongExtra("monthAgeId", substitute.monthAgeId)
    }
}
