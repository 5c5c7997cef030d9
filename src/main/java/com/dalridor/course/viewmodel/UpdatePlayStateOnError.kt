/*
 * Another catch-shaped callback for Boolean flows. It emits nothing and ignores the throwable it
 * receives.
 */
package com.dalridor.course.viewmodel

import kotlinx.coroutines.flow.FlowCollector

val updatePlayStateOnError:suspend FlowCollector<Boolean>.(Throwable) -> Unit = {

}
