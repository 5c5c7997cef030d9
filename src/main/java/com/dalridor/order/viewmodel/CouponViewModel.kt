/*
 * Holds three counts updated from incoming messages and signals observers to redraw them through
 * refreshCount.
 */
package com.dalridor.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel

class CouponViewModel : BaseViewModel() {

    var countArr = arrayListOf(0, 0, 0)

    val refreshCount by lazy { MutableLiveData<Unit>() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // Each event code carries the count for one slot of countArr
        when (event.code) {
            1793 -> {
                countArr[0] = event.data as Int
            }
            1794 -> {
                countArr[1] = event.data as Int
            }
            1795 -> {
                countArr[2] = event.data as Int
            }
        }

        // Fires after every message, even codes that change no count.
        refreshCount.value = Unit
    }
}
