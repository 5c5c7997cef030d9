/*
 * Each emitted value is ignored in itself: it sets the model's plaCard to Unit and posts an
 * EventMessage on the default EventBus.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import com.dalridor.base.bean.EventMessage
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class ReleaseSignCollector(private val model:ReleaseViewModel) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        model.plaCard.value = Unit
        EventBus.getDefault().post(EventMessage(533))
    }
}
