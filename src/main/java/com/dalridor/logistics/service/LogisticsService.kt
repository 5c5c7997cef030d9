/*
 * Implements ILogisticsService as an ARouter-registered service that turns each call into
 * navigation to a logistics page, passing its arguments as named extras. Route paths and extra
 * keys here must match the @Route paths on the activities and the keys their generated injectors
 * read, such as "json" for add_address and "select"/"currentId" for address_list. init does no
 * setup.
 */
package com.dalridor.logistics.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalridor.service.constant.ServicePath
import com.dalridor.service.inf.ILogisticsService

@Route(path = ServicePath.LOGISTICS_SERVER)
class LogisticsService : ILogisticsService {

    override fun init(context: Context?) {

    }

    override fun logistics(
        logisticsName: String,
        expressCode: String,
        mailNo: String,
        phone: String?
    ) {
        // Each argument becomes a string extra under its own parameter name; phone may be null and
        // is passed through as is.
        ARouter.getInstance().build("/logistics/logistics")
            .withString("logisticsName", logisticsName)
            .withString("expressCode", expressCode)
            .withString("mailNo", mailNo)
            .withString("phone", phone)
            .navigation()
    }

    override fun addAddress(json: String?) {
        ARouter.getInstance().build("/logistics/add_address")
            .apply {
                // The json extra is only attached when non-null, so AddressActivity keeps json
                // null and opens an empty form instead of filling fields from an existing address.
                json?.let {
                    withString("json", it)
                }
            }
            .navigation()

    }

    /**
     * The extra types must stay Boolean and Long because the list activity's injector reads them
     * with getBooleanExtra and getLongExtra.
     */
    override fun addressList(select: Boolean, currentId: Long) {
        ARouter.getInstance().build("/logistics/address_list")
            .withBoolean("select", select)
            .withLong("currentId", currentId)
            .navigation()
    }


}
