/*
 * Republishes the string payload of event 516 through data for observers. Other codes get only the
 * base class handling.
 */
package com.dalridor.course.viewmodel

import androidx.lifecycle.MutableLiveData
import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel

class QualityCourseBoxViewModel:BaseViewModel() {
    val data:MutableLiveData<String> by lazy {
        MutableLiveData<String>()
    }
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when(event.code){
            516 -> {
                // A null or non-String payload makes this cast throw.
                data.value = event.data as String
            }
            else -> {

            }
        }
    }
}
