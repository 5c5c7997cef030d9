/*
 * Copies the goodsType, id and monthAgeId intent extras into the fields of a
 * CreateSystemOrderActivity when inject is called. Each field keeps its current value when its
 * extra is absent.
 */
package com.dalridor.order.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter looks this class up by name to inject the intent extras
class `CreateSystemOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        // The cast throws ClassCastException for any other target.
        val substitute = target as CreateSystemOrderActivity
        substitute.goodsType = substitute.intent.getIntExtra("goodsType", substitute.goodsType)
        substitute.id = substitute.intent.getLongExtra("id", substitute.id)
        substitute.monthAgeId = substitute.intent.getLongExtra("monthAgeId", substitute.monthAgeId)
    }
}
