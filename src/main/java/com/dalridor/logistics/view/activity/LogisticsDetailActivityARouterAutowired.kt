/*
 * Fills LogisticsDetailActivity's routing fields from its intent extras when ARouter's inject is
 * called with that activity. Each field is read with its own key and keeps its current value when
 * the intent has no extras bundle.
 */
package com.dalridor.logistics.view.activity

import com.alibaba.android.arouter.facade.service.SerializationService
import com.alibaba.android.arouter.facade.template.ISyringe
import com.alibaba.android.arouter.launcher.ARouter

// Found by ARouter through its class name; fills the activity's fields from the intent extras
class `LogisticsDetailActivity$$ARouter$$Autowired` : ISyringe {
    private var serializationService: SerializationService? = null
    override fun inject(`object`: Any) {
        serializationService =
            ARouter.getInstance().navigation(SerializationService::class.java)
        val substitute = `object` as LogisticsDetailActivity
        // getString with the current value as default also keeps that value when the key is absent
        // or maps to null.
        substitute.logisticsName = substitute.intent.extras.let {
            if (it == null) substitute.logisticsName else it.getString(
                "logisticsName",
                substitute.logisticsName
            )
        }
        substitute.expressCode = substitute.intent.extras.let {
            if (it == null) substitute.expressCode else it.getString(
                "expressCode",
                substitute.expressCode
            )
        }
        substitute.mailNo = substitute.intent.extras.let {
            if (it == null) substitute.mailNo else it.getString(
                "mailNo",
                substitute.mailNo
            )
        }
        substitute.phone = substitute.intent.extras.let {
            if (it == null) substitute.phone else it.getString(
                "phone",
                substitute.phone
            )
        }

    }
}
