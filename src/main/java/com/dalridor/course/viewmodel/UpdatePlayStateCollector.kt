package com.dalridor.course.viewmodel

import com.dalridor.base.bean.EventMessage
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

/**
 * The Boolean is ignored, so every emission posts the event, false included.
 */
class UpdatePlayStateCollector:FlowCollector<Boolean>{
    override suspend fun emit(value: Boolean) {
        // event code 530 is posted once the play state update succeeds
        EventBus.getDefault().post(EventMessage(530))
    }
}
