/*
 * Covers address list and editing and shipment tracking; only phone among tracking arguments may
 * be null.
 */
package com.dalridor.service.inf

import com.alibaba.android.arouter.facade.template.IProvider

interface ILogisticsService : IProvider {
    fun addressList(select: Boolean = false, currentId: Long = 0L)
    fun addAddress(json: String? = null)
    fun logistics(logisticsName: String, expressCode: String, mailNo: String, phone: String?)
}
