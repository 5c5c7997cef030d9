/*
 * Copies the route's intent extras into CreateSpecialOrderActivity's fields when ARouter.inject is
 * called.
 */
package com.dalridor.order.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this class by the activity name plus "$$ARouter$$Autowired"
class `CreateSpecialOrderActivity$$ARouter$$Autowired` : ISyringe {

    private var serializationService: SerializationService? = null

    /**
     * Each field's current value is its fallback, so absent extras keep 0 and -1, and goodsId is
     * read from the "id" key.
     */
    override fun inject(`object`: Any?) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CreateSpecialOrderActivity
        substitute.goodsType= substitute.intent.getIntExtra("goodsType", substitute.goodsType)
        substitute.goodsId= substitute.intent.getLongExtra("id", substitute.goodsId)
        substitute.monthAgeId= substitute.intent.getLongExtra("monthAgeId", substitute.monthAgeId)
    }
}
