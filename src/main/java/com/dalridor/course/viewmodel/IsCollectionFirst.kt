/*
 * Start hook for a Boolean flow; its empty body emits nothing.
 */
package com.dalridor.course.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class IsCollectionFirst {
    suspend operator fun invoke(it: FlowCollector<Boolean>) {
    }
}
