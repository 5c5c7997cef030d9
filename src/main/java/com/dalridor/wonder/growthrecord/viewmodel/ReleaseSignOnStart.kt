/*
 * A flow start hook with an empty body, so running it does nothing.
 */
package com.dalridor.wonder.growthrecord.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal suspend fun <T> FlowCollector<T>.releaseSignOnStart(){}
