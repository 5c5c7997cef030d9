/*
 * Another onStart-shaped callback for Boolean flows. It has an empty body, so no value is emitted
 * before upstream starts.
 */
package com.dalridor.course.viewmodel

import kotlinx.coroutines.flow.FlowCollector

val updatePlayStateOnStart:suspend FlowCollector<Boolean>.() -> Unit = {

}
