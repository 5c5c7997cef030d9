/*
 * Sets refresh to true for a message event with code 3074, after the base handler has seen the
 * event; other codes reach only the base handler.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import androidx.lifecycle.MutableLiveData

import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel

class HeightWeightViewModel : BaseViewModel() {

    /**生长记录刷新*/
    val refresh by lazy { MutableLiveData<Boolean>() }


    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            // 该事件码触发刷新
            3074 ->
                refresh.value = true
        }
    }
}
