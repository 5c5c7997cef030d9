/*
 * Copies the "orderId" long extra from the activity's intent into OrderDetailActivity.orderId,
 * keeping the field's current value (-1 by default) when the extra is missing;
 * OrderDetailActivity.init triggers it through ARouter injection.
 */
package com.dalridor.order.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

class `OrderDetailActivity$$ARouter$$Autowired`: ISyringe {
    private var serializationService: SerializationService? = null

    override fun inject(target: Any) {
        serializationService = ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute: OrderDetailActivity = target as OrderDetailActivity
        substitute.orderId = substitute.intent.getLongExtra("orderId", substitute.orderId)
    }
}
