/*
 * Signals the finish LiveData inherited from BaseViewModel when event code 1281, 1282 or 1283
 * arrives, after the base handler runs.
 */
package com.dalridor.course.viewmodel

import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel

class SystemCourseDetailViewModel : BaseViewModel() {

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            1281,
            1282,
            1283 -> {
                finish.value = Unit
            }
        }
    }
}
