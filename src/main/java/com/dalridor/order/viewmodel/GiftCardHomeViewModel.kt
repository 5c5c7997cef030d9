/*
 * Turns two incoming message codes into a position that observers of position follow.
 */
package com.dalridor.order.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel

class GiftCardHomeViewModel : BaseViewModel() {

    val position by lazy { MutableLiveData<Int>() }

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        // Code 263 sets position to 1 and 264 sets it to 2; other codes leave it unchanged and
        // emit nothing.
        when (event.code) {
            263 -> {
                position.value = 1
            }
            264 -> {
                position.value = 2
            }
        }
    }
}
