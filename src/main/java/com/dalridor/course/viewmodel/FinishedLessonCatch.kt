/*
 * Catch handler that swallows any error from a Boolean flow, with no toast and no emitted value.
 */
package com.dalridor.course.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class FinishedLessonCatch : suspend (FlowCollector<Boolean>, Throwable) -> Unit {
    override suspend operator fun invoke(p1: FlowCollector<Boolean>, p2: Throwable): Unit = Unit
}
