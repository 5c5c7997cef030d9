/*
 * No-op onStart action for a Boolean flow: it emits nothing before upstream values.
 */
package com.dalridor.course.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class AddCollectOnStart : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend operator fun invoke(p1: FlowCollector<Boolean>): Unit = Unit
}
