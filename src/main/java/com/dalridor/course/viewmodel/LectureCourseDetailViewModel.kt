/*
 * Closes the lecture course detail screen. The base handler runs first, and then event code 1281
 * emits Unit to finish.
 */
package com.dalridor.course.viewmodel

import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel

class LectureCourseDetailViewModel : BaseViewModel() {

    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when (event.code) {
            1281 -> {
                finish.value = Unit
            }
        }
    }

}
