/*
 * Error handler for a Boolean flow; its empty body emits nothing.
 */
package com.dalridor.course.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class IsCollectionCatch {
    suspend operator fun invoke(collector: FlowCollector<Boolean>, e: Throwable) {
    }
}
