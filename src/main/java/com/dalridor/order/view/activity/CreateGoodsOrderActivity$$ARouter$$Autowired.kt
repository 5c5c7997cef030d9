/*
 * Copies the launching intent's "id" long extra into CreateGoodsOrderActivity.goodsId whenever
 * ARouter injects that activity.
 */
package com.dalridor.order.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// ARouter finds this injector by its class name
class `CreateGoodsOrderActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any?) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as CreateGoodsOrderActivity
        // Falls back to goodsId's current value (0L by default) when the extra is absent; the !!
        // needs goodsId non-null at this point.
        substitute.goodsId = substitute.intent.getLongExtra("id", substitute.goodsId!!)
    }
}
