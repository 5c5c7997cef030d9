package com.dalridor.course.viewmodel

import com.dalridor.base.bean.EventMessage
import com.dalridor.base.viewmodel.BaseViewModel

/**
 * Closes the page on any of the handled event codes.
 */
class QualityCourseDetailViewModel:BaseViewModel() {
    override fun onMessageEvent(event: EventMessage) {
        super.onMessageEvent(event)
        when(event.code){
            // All three codes close the page the same way; other codes do nothing here.
            1281 -> finish.value = Unit
            1282 -> finish.value = Unit
            1283 -> finish.value = Unit
        }
    }

}
