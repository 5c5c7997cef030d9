/*
 * Collector that posts an EventMessage with code 520 on the default EventBus for every emitted
 * value, ignoring the value itself.
 */
package com.dalridor.course.viewmodel

import com.dalridor.base.bean.EventMessage
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class FinishedLessonCollector : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        EventBus.getDefault().post(EventMessage(520))
    }
}
