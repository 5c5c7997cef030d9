/*
 * Copies the goodsType, id and monthAgeId intent extras into a CreateQualityOrderActivity, and
 * each field keeps its current value when its extra is missing. The activity reaches this code
 * through ARouter's inject call in init.
 */
package com.dalridor.order.view.activity

import android.content.Intent
import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `CreateQualityOrderActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        var substitute = target
        val activity = substitute as CreateQualityOrderActivity
        val intentAnno: Intent? = activity.intent
        // A null intent throws here, before any field is set.
        substitute.goodsType =
            intentAnno!!.getIntExtra("goodsType", substitute.goodsType)
        substitute.id =
            intentAnno.getLongExtra("id", substitute.id)
        substitute.monthAgeId =
            intentAnno.getLongExtra("monthAgeId", substitute.monthAgeId)
    }
}
