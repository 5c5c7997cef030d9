/*
 * Keeps the id of the paid gift card order, taken from bus event 265. orderId stays 0 until that
 * event arrives.
 */
package com.dalridor.order.viewmodel

import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel

class GiftCardStepThreeViewModel : BaseViewModel() {

    var orderId: Long = 0

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // paid gift card order id
            265 -> {
                orderId = event.data as Long
            }
        }
    }
}
